/*
 * Binds the activity_select_content_tag layout. inflate produces the view tree, and bind looks up
 * an ImageView, a TextView and a LinearLayout by id, wrapping them with the LinearLayout root.
 * Both inflate overloads end in bind, so any returned binding holds all three views; otherwise an
 * exception was thrown.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_select_content_tag. Every field is assigned once by bind and is
 * non-null from then on.
 */
public final class ActivitySelectContentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout tagLl;

  private ActivitySelectContentTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView confirm, @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirm = confirm;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater in all cases, so the result is the layout root itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_content_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are three lookups in order. The first null leaves id at that view's id and jumps
      // past the return.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      // tagLl is the LinearLayout found by id. It is stored separately from the root even though
      // both have the same type.
      return new ActivitySelectContentTagBinding((LinearLayout) rootView, backImg, confirm, tagLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
