/*
 * Connects the activity_forget_sign_phone layout to typed fields. The inflate overloads build the
 * tree and call bind, which demands title_bar_view, et_phone and rtv_get_code beneath the root, in
 * that order, and throws with the name of the first missing id; a returned holder keeps the root
 * for getRoot.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_forget_sign_phone. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityForgetSignPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadiusTextView rtvGetCode;

  /**
   * Reached only from bind after all lookups succeed, so no argument is null.
   */
  private ActivityForgetSignPhoneBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etPhone, @NonNull RadiusTextView rtvGetCode) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etPhone = etPhone;
    this.rtvGetCode = rtvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetSignPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetSignPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below does it, and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_sign_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetSignPhoneBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the block can name the view that was absent.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rtv_get_code;
      RadiusTextView rtvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvGetCode == null) {
        break missingId;
      }

      // ClassCastException here means the root is not a LinearLayout; it is only checked after the
      // children are found.
      return new ActivityForgetSignPhoneBinding((LinearLayout) rootView, titleBarView, etPhone, rtvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
