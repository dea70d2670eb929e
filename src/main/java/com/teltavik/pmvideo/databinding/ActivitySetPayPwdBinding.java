/*
 * Binds the activity_set_pay_pwd layout to a TitleBarView, three EditTexts and three TextViews
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up the seven ids
 * in field order and stops with an exception at the first absent one, so a returned binding always
 * holds every view.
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
 * Holds the views of activity_set_pay_pwd. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView rtvCommit;

  /**
   * Argument order must match bind's final call. etPwd and etPwdAgain are adjacent EditTexts, so
   * swapping them would still compile but bind the wrong fields.
   */
  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvPhone, @NonNull EditText etCode, @NonNull TextView btnSendCode, @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull TextView rtvCommit) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.btnSendCode = btnSendCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.rtvCommit = rtvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_ attributes from the XML, so set
    // LayoutParams when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // et_code, btn_send_code, et_pwd and et_pwd_again are checked in that order. An absent
      // et_code is reported even if later ids are also missing.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      // rtvCommit is declared as a TextView, so any TextView subclass under this id binds. A view
      // of another class fails the implicit cast with ClassCastException.
      TextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      // The root cast comes after the last lookup, so a wrong root type only surfaces once every
      // child is present.
      return new ActivitySetPayPwdBinding((LinearLayout) rootView, titleBarView, tvPhone, etCode, btnSendCode, etPwd, etPwdAgain, rtvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
