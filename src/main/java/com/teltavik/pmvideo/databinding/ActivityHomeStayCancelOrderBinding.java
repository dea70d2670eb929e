/*
 * Binds the cancel-order screen's layout, R.layout.activity_home_stay_cancel_order, to typed
 * references for nine children found by ID plus the root. inflate builds the tree and optionally
 * attaches it to a parent, then bind looks up each child in turn. It either returns a binding or
 * throws with the resource name of the first child that is absent. Four of the fields,
 * houseReason, next, submit and userReason, are RadiusTextView, so the layout must use that class
 * for those IDs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ActivityHomeStayCancelOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed in as main, so both name the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancelReasonTip;

  @NonNull
  public final RadiusTextView houseReason;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView next;

  @NonNull
  public final RecyclerView reasonRec;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final RadiusTextView userReason;

  @NonNull
  public final TextView whyCancel;

  /**
   * Private. The positional order here must match the call at the end of bind, where several
   * arguments share the RadiusTextView type and a swap would still compile.
   */
  private ActivityHomeStayCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView cancelReasonTip,
      @NonNull RadiusTextView houseReason, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull RadiusTextView next, @NonNull RecyclerView reasonRec,
      @NonNull RadiusTextView submit, @NonNull RadiusTextView userReason,
      @NonNull TextView whyCancel) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cancelReasonTip = cancelReasonTip;
    this.houseReason = houseReason;
    this.line = line;
    this.main = main;
    this.next = next;
    this.reasonRec = reasonRec;
    this.submit = submit;
    this.userReason = userReason;
    this.whyCancel = whyCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStayCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStayCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is the
    // view bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_stay_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStayCancelOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order below, and the first null leaves id on that view's ID; a layout
    // missing both next and submit is therefore reported only for next.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel_reason_tip;
      TextView cancelReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonTip == null) {
        break missingId;
      }

      id = R.id.house_reason;
      RadiusTextView houseReason = ViewBindings.findChildViewById(rootView, id);
      if (houseReason == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root cast, not a lookup, so it cannot trigger the missing-view exception; a
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.next;
      RadiusTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reason_rec;
      RecyclerView reasonRec = ViewBindings.findChildViewById(rootView, id);
      if (reasonRec == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_reason;
      RadiusTextView userReason = ViewBindings.findChildViewById(rootView, id);
      if (userReason == null) {
        break missingId;
      }

      id = R.id.why_cancel;
      TextView whyCancel = ViewBindings.findChildViewById(rootView, id);
      if (whyCancel == null) {
        break missingId;
      }

      return new ActivityHomeStayCancelOrderBinding((ConstraintLayout) rootView, backImg,
          cancelReasonTip, houseReason, line, main, next, reasonRec, submit, userReason,
          whyCancel);
    }
    // Resolves the ID to its package:type/entry name so the message identifies the missing view,
    // for example one ending in id/reason_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
