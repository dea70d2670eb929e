/*
 * Binds the views of the activity_pay_room layout to typed fields, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree from the layout and hand its root
 * to bind. bind finds eleven required descendants by ID and stops at the first one absent with a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor. The
 * root is held privately and returned by getRoot, and main points to that same root object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView;

/**
 * Instances come only from bind, so each public field holds a non-null view found in one pass and
 * never reassigned.
 */
public final class ActivityPayRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout ll;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so main and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusLinearLayout moneyRll;

  @NonNull
  public final TextView orderStatus;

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
  public final TextView title;

  @NonNull
  public final CountdownView tvTextTime;

  /**
   * Private, so a binding with a null or unresolved view cannot be built from outside; bind is the
   * sole entry.
   */
  private ActivityPayRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout ll, @NonNull ConstraintLayout main,
      @NonNull RadiusLinearLayout moneyRll, @NonNull TextView orderStatus,
      @NonNull TextView payMoney, @NonNull TextView payMoney2, @NonNull RecyclerView payRec,
      @NonNull WebView payWeb, @NonNull RadiusTextView submit, @NonNull TextView title,
      @NonNull CountdownView tvTextTime) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ll = ll;
    this.main = main;
    this.moneyRll = moneyRll;
    this.orderStatus = orderStatus;
    this.payMoney = payMoney;
    this.payMoney2 = payMoney2;
    this.payRec = payRec;
    this.payWeb = payWeb;
    this.submit = submit;
    this.title = title;
    this.tvTextTime = tvTextTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root from, and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's LayoutParams from it, while the
    // hard-coded false keeps attachment for the branch below; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pay_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the absent view's ID and
    // falls through to the throw; success returns from inside, so the throw is reached only on a
    // miss.
    missingId: {
      id = R.id.back_img;
      // findChildViewById is generic, so a view of the wrong class under this ID fails here with
      // ClassCastException rather than returning null.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This is a cast, not a search. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after back_img and ll were both found. If ll is absent,
      // the missing-view exception for ll wins instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.money_rll;
      RadiusLinearLayout moneyRll = ViewBindings.findChildViewById(rootView, id);
      if (moneyRll == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      CountdownView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as main, which is why both fields refer to the
      // same view.
      return new ActivityPayRoomBinding((ConstraintLayout) rootView, backImg, ll, main, moneyRll,
          orderStatus, payMoney, payMoney2, payRec, payWeb, submit, title, tvTextTime);
    }
    // getResourceName yields "package:type/entry", so a missing back_img reads "Missing required
    // view with ID: com.teltavik.pmvideo:id/back_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
