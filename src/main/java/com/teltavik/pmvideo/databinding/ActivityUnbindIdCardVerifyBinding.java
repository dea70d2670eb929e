/*
 * Holds typed references to the views of the activity_unbind_id_card_verify layout: a LinearLayout
 * root with two buttons, a code input, a phone text view and a TitleBar. Both inflate overloads
 * funnel into bind, which resolves the five children in a fixed order and throws on the first
 * absent id, so every public field of a returned instance is set.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.TitleBar;

public final class ActivityUnbindIdCardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TitleBar titleBarView;

  @NonNull
  public final TextView tvPhone;

  private ActivityUnbindIdCardVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSendCode, @NonNull EditText etCode,
      @NonNull TitleBar titleBarView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.titleBarView = titleBarView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityUnbindIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unbind_id_card_verify, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose children carry the five ids; the root itself is not looked up by id, only
   * cast to LinearLayout when the binding is built.
   */
  @NonNull
  public static ActivityUnbindIdCardVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.title_bar_view;
      TitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityUnbindIdCardVerifyBinding((LinearLayout) rootView, btnConfirm, btnSendCode,
          etCode, titleBarView, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the missing view's full resource name; for example, a layout lacking
    // et_code yields a message ending in id/et_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
