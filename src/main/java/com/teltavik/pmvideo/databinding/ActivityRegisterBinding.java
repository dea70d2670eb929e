/*
 * Binds the activity_register layout. The inflate overloads build the view tree and pass it to
 * bind, which fetches the title bar, three EditTexts and a RadiusTextView by id. bind returns them
 * in one object with the LinearLayout root. It checks the five ids in a fixed order and stops at
 * the first absent one, so callers get either every view or an exception naming the missing id.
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
 * Holds the views of activity_register. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRecomendCode;

  @NonNull
  public final RadiusTextView rtvRegister;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etRecomendCode, @NonNull RadiusTextView rtvRegister) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etRecomendCode = etRecomendCode;
    this.rtvRegister = rtvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own top view. Attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If both title_bar_view and et_pwd are absent, the break happens
      // at title_bar_view and only that id is reported.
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_recomend_code;
      EditText etRecomendCode = ViewBindings.findChildViewById(rootView, id);
      if (etRecomendCode == null) {
        break missingId;
      }

      id = R.id.rtv_register;
      // The generic lookup is cast to the declared type. A view with this id but a different class
      // throws ClassCastException here instead of breaking.
      RadiusTextView rtvRegister = ViewBindings.findChildViewById(rootView, id);
      if (rtvRegister == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, titleBarView, etPhone, etPwd, etRecomendCode, rtvRegister);
    }
    // getResourceName turns the int id back into its package:type/name form for the message, while
    // the exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
