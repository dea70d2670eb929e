/*
 * Exposes the views of activity_feed_back as public final fields. inflate builds the layout and
 * forwards the root to bind, which needs title_bar_view, et_content, et_phone and rtv_commit under
 * that root; it checks them in that order and throws a NullPointerException naming the first one
 * absent, so a holder is only ever built with all four.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_feed_back. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView rtvCommit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull TextView rtvCommit) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.rtvCommit = rtvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below instead of the inflater; when attachToParent is true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the absent view.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      TextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last and throws ClassCastException for another root type.
      return new ActivityFeedBackBinding((LinearLayout) rootView, titleBarView, etContent, etPhone, rtvCommit);
    }
    // Example: if et_content is absent the later lookups are skipped and the message ends in
    // id/et_content, even if et_phone is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
