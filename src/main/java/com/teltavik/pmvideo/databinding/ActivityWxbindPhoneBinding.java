/*
 * Binds a layout whose root is a LinearLayout and which holds a TitleBarView, two EditTexts and
 * two RadiusTextViews. inflate creates the view tree and passes the root to bind. bind checks the
 * five children in a fixed order and either returns a fully populated binding or throws with the
 * name of the first missing id. Callers then wire up the input fields and the two RadiusTextViews
 * through the public fields.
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
 * Holds the views of activity_wxbind_phone. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityWxbindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RadiusTextView rtvGetCode;

  @NonNull
  public final RadiusTextView rtvBind;

  /**
   * Neighbouring parameters share types, two EditTexts and two RadiusTextViews. Swapping etPhone
   * with etCode, or rtvGetCode with rtvBind, would still compile and would silently bind the wrong
   * views.
   */
  private ActivityWxbindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull RadiusTextView rtvGetCode, @NonNull RadiusTextView rtvBind) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.rtvGetCode = rtvGetCode;
    this.rtvBind = rtvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxbind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxbindPhoneBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress. Each break leaves it at the id that returned null,
    // and the code after the labelled block reads it to build the error message.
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.rtv_get_code;
      RadiusTextView rtvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvGetCode == null) {
        break missingId;
      }

      id = R.id.rtv_bind;
      RadiusTextView rtvBind = ViewBindings.findChildViewById(rootView, id);
      if (rtvBind == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWxbindPhoneBinding((LinearLayout) rootView, titleBarView, etPhone, etCode, rtvGetCode, rtvBind);
    }
    // Example: with et_code absent, the first two lookups succeed and the third breaks with id
    // equal to R.id.et_code. The exception names et_code, and rtv_get_code and rtv_bind are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
