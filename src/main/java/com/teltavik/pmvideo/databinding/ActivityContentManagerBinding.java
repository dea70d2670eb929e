/*
 * Maps the activity_content_manager layout onto typed fields. Both inflate paths end in bind,
 * which requires back_img, content_rec, smart, tab_text and tab_video under the root, checked in
 * that order, and throws on the first one missing; the holder exposes them beside the root
 * returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_content_manager. Every field is assigned once by bind and is
 * non-null from then on.
 */
public final class ActivityContentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView contentRec;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tabVideo;

  private ActivityContentManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView contentRec, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tabText, @NonNull TextView tabVideo) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentRec = contentRec;
    this.smart = smart;
    this.tabText = tabText;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither gives the root a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_content_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentManagerBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_rec;
      RecyclerView contentRec = ViewBindings.findChildViewById(rootView, id);
      if (contentRec == null) {
        break missingId;
      }

      id = R.id.smart;
      // A view of the wrong type under this id would surface as a ClassCastException at this
      // assignment, not as the missing-view error.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_video;
      TextView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      return new ActivityContentManagerBinding((LinearLayout) rootView, backImg, contentRec, smart,
          tabText, tabVideo);
    }
    // getResourceName turns the int id back into its package:type/entry name, e.g. one ending in
    // id/smart if smart was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
