/*
 * Binds the activity_change_phone_step3 layout to its LinearLayout root and five typed children.
 * The set matches the step-one binding except that et_new_phone takes the place of et_phone.
 * inflate builds the tree and calls bind, which finds the children in a fixed order and passes
 * them to the private constructor. The first id with no view ends binding with a
 * NullPointerException naming that id.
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

public final class ActivityChangePhoneStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  /**
   * The one child whose id differs from the step-one layout; that layout's et_phone is not looked
   * up here.
   */
  @NonNull
  public final EditText etNewPhone;

  /**
   * Declared as TitleBar despite its name, so the title_bar_view id must resolve to a TitleBar, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBarView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityChangePhoneStep3Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSendCode, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull TitleBar titleBarView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStep3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A break from any lookup lands after this block with id naming the failed view. Success
    // returns from inside.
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

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass. A root of another type
      // throws ClassCastException here, not the missing-view error.
      return new ActivityChangePhoneStep3Binding((LinearLayout) rootView, btnNext, btnSendCode,
          etCode, etNewPhone, titleBarView);
    }
    // For example, a missing et_new_phone gives "com.teltavik.pmvideo:id/et_new_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
