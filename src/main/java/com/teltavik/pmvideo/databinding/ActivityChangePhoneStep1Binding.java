/*
 * Binds the activity_change_phone_step1 layout to its LinearLayout root and five typed children.
 * inflate builds the tree and calls bind. bind finds btn_next, btn_send_code, et_code, et_phone
 * and title_bar_view in that order and passes them to the private constructor. The first id that
 * finds no view stops binding with a NullPointerException naming it.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.TitleBar;

public final class ActivityChangePhoneStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as TitleBar even though the field is named titleBarView; the title_bar_view id must
   * resolve to a TitleBar, or bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBarView;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivityChangePhoneStep1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSendCode, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TitleBar titleBarView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Binding runs after the attach.
    View root = inflater.inflate(R.layout.activity_change_phone_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Any break lands past this block with id still set to the lookup that failed. Success returns
    // from inside.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ActivityChangePhoneStep1Binding((LinearLayout) rootView, btnNext, btnSendCode,
          etCode, etPhone, titleBarView);
    }
    // getResourceName turns the int id back into package:type/entry form, for example
    // "com.teltavik.pmvideo:id/btn_send_code" when that lookup failed. Only the first failure is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
