/*
 * Binds the views of the activity_pay_service layout to typed fields. inflate builds the tree and
 * passes its root to bind, which requires eight descendants by ID and raises a
 * NullPointerException naming the first one missing. Only then does bind construct the binding.
 * The root is kept privately for getRoot, and the same object is exposed again as main.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityPayServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind fills it by casting, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusLinearLayout moneyRll;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payMoney2;

  @NonNull
  public final RecyclerView payRec;

  @NonNull
  public final WebView payWeb;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Reached only from bind, after every required view has been found non-null.
   */
  private ActivityPayServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RadiusLinearLayout moneyRll,
      @NonNull TextView payMoney, @NonNull TextView payMoney2, @NonNull RecyclerView payRec,
      @NonNull WebView payWeb, @NonNull RadiusTextView submit, @NonNull TextView text,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.main = main;
    this.moneyRll = moneyRll;
    this.payMoney = payMoney;
    this.payMoney2 = payMoney2;
    this.payRec = payRec;
    this.payWeb = payWeb;
    this.submit = submit;
    this.text = text;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and no attachment; adding getRoot() to the
    // screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can shape the root's LayoutParams; attaching happens
    // solely in the next branch, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every lookup that comes back null jumps past this block, leaving id set to that view's ID
    // for the error below.
    missingId: {
      // Unlike the lookups, this cast runs first. A root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked, so no missing-view message can appear in that
      // case.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.money_rll;
      // The generic return is cast on assignment, so a view here that is not a RadiusLinearLayout
      // surfaces as ClassCastException, not as a miss.
      RadiusLinearLayout moneyRll = ViewBindings.findChildViewById(rootView, id);
      if (moneyRll == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_money_2;
      TextView payMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (payMoney2 == null) {
        break missingId;
      }

      id = R.id.pay_rec;
      RecyclerView payRec = ViewBindings.findChildViewById(rootView, id);
      if (payRec == null) {
        break missingId;
      }

      id = R.id.pay_web;
      WebView payWeb = ViewBindings.findChildViewById(rootView, id);
      if (payWeb == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // rootView and main receive the same reference, cast twice from one view.
      return new ActivityPayServiceBinding((ConstraintLayout) rootView, main, moneyRll, payMoney,
          payMoney2, payRec, payWeb, submit, text, titleBarView);
    }
    // Reports the resource name, for example "com.teltavik.pmvideo:id/money_rll", rather than the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
