/*
 * Wraps the views of the activity_to_use_meal_voucher layout in one object with typed, non-null
 * fields. Callers either inflate the layout through one of the inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id, stops
 * at the first one that is absent and throws with its resource name, so a returned instance holds
 * every view.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class ActivityToUseMealVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView count;

  /**
   * main is the root ConstraintLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView time;

  private ActivityToUseMealVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complete, @NonNull TextView count, @NonNull ConstraintLayout main,
      @NonNull TextView name, @NonNull ImageView qrCode, @NonNull TextView time) {
    this.rootView = rootView;
    this.complete = complete;
    this.count = count;
    this.main = main;
    this.name = name;
    this.qrCode = qrCode;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToUseMealVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * view by hand; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityToUseMealVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_use_meal_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToUseMealVoucherBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // No lookup is done for main: it is the root itself, cast here, and a root of another type
      // fails with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ActivityToUseMealVoucherBinding((ConstraintLayout) rootView, complete, count,
          main, name, qrCode, time);
    }
    // Example: if count is absent, id is still R.id.count, and getResourceName turns it into its
    // full package-qualified name ending in id/count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
