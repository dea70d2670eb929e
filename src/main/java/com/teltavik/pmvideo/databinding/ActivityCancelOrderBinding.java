/*
 * Binds the activity_cancel_order layout to eleven typed views. inflate creates the tree, and bind
 * finds ten children by id and takes the root itself as main; the private constructor stores them
 * all. The lookups follow a fixed order. The first id that finds no view leaves the labeled block
 * and ends in a NullPointerException naming that id, so a partly filled binding is never returned.
 * After that, callers read the views through the public final fields and getRoot.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

public final class ActivityCancelOrderBinding implements ViewBinding {
  /**
   * The same object as main, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed only as View, so any view class with the bg_view id passes the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final FlowLayout fl;

  /**
   * Taken from the root by a cast, not by an id lookup, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView policyDay;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundTip;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final TextView topTitle;

  /**
   * Private, so the only path to an instance is through bind, after every argument has been
   * checked against null.
   */
  private ActivityCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull View bgView, @NonNull FlowLayout fl,
      @NonNull ConstraintLayout main, @NonNull TextView policy, @NonNull TextView policyDay,
      @NonNull TextView refundMoney, @NonNull TextView refundReason, @NonNull TextView refundTip,
      @NonNull RadiusTextView submit, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgView = bgView;
    this.fl = fl;
    this.main = main;
    this.policy = policy;
    this.policyDay = policyDay;
    this.refundMoney = refundMoney;
    this.refundReason = refundReason;
    this.refundTip = refundTip;
    this.submit = submit;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and its layout_* attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Each break jumps past this block with id left at the failing lookup. Success returns from
    // inside and skips the throw.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // This cast sits between the fl and policy lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only after back_img, bg_view and fl have all been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policy_day;
      TextView policyDay = ViewBindings.findChildViewById(rootView, id);
      if (policyDay == null) {
        break missingId;
      }

      id = R.id.refund_money;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refund_tip;
      TextView refundTip = ViewBindings.findChildViewById(rootView, id);
      if (refundTip == null) {
        break missingId;
      }

      id = R.id.submit;
      // Needs a RadiusTextView under submit. A plain TextView with that id passes the null check
      // but fails the assignment with ClassCastException.
      RadiusTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups returned non-null, which is what the @NonNull
      // fields rely on.
      return new ActivityCancelOrderBinding((ConstraintLayout) rootView, backImg, bgView, fl, main,
          policy, policyDay, refundMoney, refundReason, refundTip, submit, topTitle);
    }
    // The message is built from the resource name, for example "com.teltavik.pmvideo:id/refund_tip"
    // when refund_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first failure in lookup order. If policy and submit are both missing, the
    // message names policy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
