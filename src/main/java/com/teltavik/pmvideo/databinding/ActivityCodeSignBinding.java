package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;
import com.teltavik.pmvideo.ui.widget.VerifyEditText;

/**
 * Holds the views of activity_code_sign. Every field is assigned once by bind and is non-null from
 * then on.
 */
public final class ActivityCodeSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView rtvReCode;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final VerifyEditText vetCode;

  private ActivityCodeSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView rtvReCode, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvHintPhone, @NonNull VerifyEditText vetCode) {
    this.rootView = rootView;
    this.rtvReCode = rtvReCode;
    this.titleBarView = titleBarView;
    this.tvHintPhone = tvHintPhone;
    this.vetCode = vetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_code_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.rtv_re_code;
      RadiusTextView rtvReCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvReCode == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone;
      TextView tvHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.vet_code;
      VerifyEditText vetCode = ViewBindings.findChildViewById(rootView, id);
      if (vetCode == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityCodeSignBinding((ConstraintLayout) rootView, rtvReCode, titleBarView,
          tvHintPhone, vetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
