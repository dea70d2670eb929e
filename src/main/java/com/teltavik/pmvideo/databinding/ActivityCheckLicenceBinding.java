/*
 * Binds the views of the activivty_check_licence layout: a title bar and an ImageView inside a
 * LinearLayout root. inflate adds the root to parent only on request and hands it to bind. bind
 * returns a binding when both ids resolve and otherwise throws NullPointerException naming the one
 * that is missing.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activivty_check_licence. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityCheckLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ImageView ivLicence;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ActivityCheckLicenceBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull ImageView ivLicence) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.ivLicence = ivLicence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.activivty_check_licence, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLicenceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that failed, for example
    // R.id.iv_licence when the title bar is found but the image is not.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCheckLicenceBinding((LinearLayout) rootView, titleBarView, ivLicence);
    }
    // Resolves the failed id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
