/*
 * Wraps the activity_my_service layout, whose root is a ConstraintLayout, and exposes one back
 * image and seven text views as typed fields. Each inflate path ends in bind, which can also be
 * called on a root inflated elsewhere. bind looks up the eight children one at a time. It returns
 * the holder only when every one is found; otherwise it throws an exception naming the first
 * absent id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_my_service. Every field is assigned once by bind and is non-null from
 * then on.
 */
public final class ActivityMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView changeNum;

  @NonNull
  public final TextView eat;

  @NonNull
  public final TextView freeNum;

  @NonNull
  public final TextView leftUse;

  @NonNull
  public final TextView rightUse;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView store;

  private ActivityMyServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView changeNum, @NonNull TextView eat, @NonNull TextView freeNum,
      @NonNull TextView leftUse, @NonNull TextView rightUse, @NonNull TextView service,
      @NonNull TextView store) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.changeNum = changeNum;
    this.eat = eat;
    this.freeNum = freeNum;
    this.leftUse = leftUse;
    this.rightUse = rightUse;
    this.service = service;
    this.store = store;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root's layout_ attributes receive no parent
    // LayoutParams and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_service, parent, false);
    // Attaching with a null parent throws NullPointerException from addView. Callers that pass
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.back_img;
      // Searches only beneath rootView. If a view with this id exists but is not an ImageView, the
      // assignment throws ClassCastException instead of reaching the null check.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.change_num;
      TextView changeNum = ViewBindings.findChildViewById(rootView, id);
      if (changeNum == null) {
        break missingId;
      }

      // The lookups stop at the first missing view. For example, if eat is absent, free_num,
      // left_use, right_use, service and store are never searched.
      id = R.id.eat;
      TextView eat = ViewBindings.findChildViewById(rootView, id);
      if (eat == null) {
        break missingId;
      }

      id = R.id.free_num;
      TextView freeNum = ViewBindings.findChildViewById(rootView, id);
      if (freeNum == null) {
        break missingId;
      }

      id = R.id.left_use;
      TextView leftUse = ViewBindings.findChildViewById(rootView, id);
      if (leftUse == null) {
        break missingId;
      }

      id = R.id.right_use;
      TextView rightUse = ViewBindings.findChildViewById(rootView, id);
      if (rightUse == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityMyServiceBinding((ConstraintLayout) rootView, backImg, changeNum, eat,
          freeNum, leftUse, rightUse, service, store);
    }
    // This line runs only after a break. The message joins the fixed prefix with a name of the
    // form package:id/entry, such as one ending in id/eat when eat was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
