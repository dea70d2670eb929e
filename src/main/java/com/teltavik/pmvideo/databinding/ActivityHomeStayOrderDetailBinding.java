/*
 * Inflates the activity_home_stay_order_detail layout, or wraps a view tree that is already
 * inflated, and exposes each of its required child views as a typed public final field. Both
 * inflate overloads end in bind. bind looks up every expected id under the root in a fixed order
 * and only then calls the private constructor, so an instance exists only when every view was
 * found. The first absent id stops binding with a NullPointerException that names that resource.
 * Instances share no state; each one only holds references into the view tree it was built from.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView;

/**
 * Instances never change after construction: the private constructor assigns every view reference
 * once, and callers get an instance only through inflate or bind.
 */
public final class ActivityHomeStayOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that main refers to,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bookerName;

  @NonNull
  public final TextView bookingTime;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final TextView canIn;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cancelTimeTv;

  @NonNull
  public final RadiusTextView cancelTip;

  @NonNull
  public final TextView checkOutTime;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final RadiusTextView copyOrderNo;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView inName;

  @NonNull
  public final TextView inOut;

  @NonNull
  public final RadiusConstraintLayout inOutInfoRcl;

  @NonNull
  public final TextView inOutTv;

  /**
   * Not found by an id lookup: bind fills it with the root itself cast to ConstraintLayout, so
   * main and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nightCount;

  @NonNull
  public final TextView oneNight;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final RadiusConstraintLayout orderInfoRcl;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatusName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RadiusConstraintLayout otherInfoRec;

  @NonNull
  public final TextView outRule;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final RadiusTextView pay;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final RadiusConstraintLayout roomInfoRcl;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final LinearLayout timeLl;

  /**
   * Uses the app's own CountdownView type. bind requires a view of this class at tv_text_time, so
   * a view of another class there fails with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final CountdownView tvTextTime;

  /**
   * Private, so bind is the only way to build a binding. bind checks every argument for null
   * before calling this, and the values are stored without further checks, in the same order bind
   * passes them.
   */
  private ActivityHomeStayOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView bookerName, @NonNull TextView bookingTime,
      @NonNull ConstraintLayout botCl, @NonNull TextView canIn, @NonNull TextView cancelOrder,
      @NonNull TextView cancelText, @NonNull TextView cancelTimeTv,
      @NonNull RadiusTextView cancelTip, @NonNull TextView checkOutTime,
      @NonNull RadiusTextView confirm, @NonNull RadiusTextView copyOrderNo,
      @NonNull TextView discountAmount, @NonNull TextView discountDesc, @NonNull TextView inName,
      @NonNull TextView inOut, @NonNull RadiusConstraintLayout inOutInfoRcl,
      @NonNull TextView inOutTv, @NonNull ConstraintLayout main, @NonNull TextView nightCount,
      @NonNull TextView oneNight, @NonNull TextView orderInfo,
      @NonNull RadiusConstraintLayout orderInfoRcl, @NonNull TextView orderNo,
      @NonNull TextView orderStatusName, @NonNull TextView originalPrice,
      @NonNull RadiusConstraintLayout otherInfoRec, @NonNull TextView outRule,
      @NonNull TextView paidAmount, @NonNull RadiusTextView pay, @NonNull ImageView rightImg,
      @NonNull ImageView roomCover, @NonNull RadiusConstraintLayout roomInfoRcl,
      @NonNull TextView roomTitle, @NonNull LinearLayout timeLl,
      @NonNull CountdownView tvTextTime) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bookerName = bookerName;
    this.bookingTime = bookingTime;
    this.botCl = botCl;
    this.canIn = canIn;
    this.cancelOrder = cancelOrder;
    this.cancelText = cancelText;
    this.cancelTimeTv = cancelTimeTv;
    this.cancelTip = cancelTip;
    this.checkOutTime = checkOutTime;
    this.confirm = confirm;
    this.copyOrderNo = copyOrderNo;
    this.discountAmount = discountAmount;
    this.discountDesc = discountDesc;
    this.inName = inName;
    this.inOut = inOut;
    this.inOutInfoRcl = inOutInfoRcl;
    this.inOutTv = inOutTv;
    this.main = main;
    this.nightCount = nightCount;
    this.oneNight = oneNight;
    this.orderInfo = orderInfo;
    this.orderInfoRcl = orderInfoRcl;
    this.orderNo = orderNo;
    this.orderStatusName = orderStatusName;
    this.originalPrice = originalPrice;
    this.otherInfoRec = otherInfoRec;
    this.outRule = outRule;
    this.paidAmount = paidAmount;
    this.pay = pay;
    this.rightImg = rightImg;
    this.roomCover = roomCover;
    this.roomInfoRcl = roomInfoRcl;
    this.roomTitle = roomTitle;
    this.timeLl = timeLl;
    this.tvTextTime = tvTextTime;
  }

  /**
   * Returns the root view captured at bind time, the single view that holds the whole bound
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching. Layout params declared on the layout's root are then
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityHomeStayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomeStayOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. parent still lets the inflater build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_home_stay_order_detail, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's top view, which
    // bind needs in order to cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child id is missing, bind throws here, after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree matches the layout, not only one produced by inflate. Each
   * expected id must resolve beneath rootView, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityHomeStayOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit. Every failed lookup breaks out to the code
    // after the block, with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, the error message reports exactly
      // this id. Lookups run top to bottom, so only the first missing view is reported even when
      // several are absent.
      id = R.id.back_img;
      // The lookup is generic, so the assignment casts the found view. A view with this id but an
      // incompatible class throws ClassCastException instead of reaching the null check.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bookerName;
      TextView bookerName = ViewBindings.findChildViewById(rootView, id);
      if (bookerName == null) {
        break missingId;
      }

      id = R.id.bookingTime;
      TextView bookingTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingTime == null) {
        break missingId;
      }

      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.can_in;
      TextView canIn = ViewBindings.findChildViewById(rootView, id);
      if (canIn == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cancel_time_tv;
      TextView cancelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimeTv == null) {
        break missingId;
      }

      id = R.id.cancel_tip;
      RadiusTextView cancelTip = ViewBindings.findChildViewById(rootView, id);
      if (cancelTip == null) {
        break missingId;
      }

      id = R.id.checkOutTime;
      TextView checkOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTime == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.copy_order_no;
      RadiusTextView copyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountDesc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.in_name;
      TextView inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.in_out;
      TextView inOut = ViewBindings.findChildViewById(rootView, id);
      if (inOut == null) {
        break missingId;
      }

      id = R.id.in_out_info_rcl;
      RadiusConstraintLayout inOutInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (inOutInfoRcl == null) {
        break missingId;
      }

      id = R.id.in_out_tv;
      TextView inOutTv = ViewBindings.findChildViewById(rootView, id);
      if (inOutTv == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, partway through binding.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.night_count;
      TextView nightCount = ViewBindings.findChildViewById(rootView, id);
      if (nightCount == null) {
        break missingId;
      }

      id = R.id.one_night;
      TextView oneNight = ViewBindings.findChildViewById(rootView, id);
      if (oneNight == null) {
        break missingId;
      }

      id = R.id.order_info;
      TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_info_rcl;
      RadiusConstraintLayout orderInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRcl == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status_name;
      TextView orderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusName == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.other_info_rec;
      RadiusConstraintLayout otherInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoRec == null) {
        break missingId;
      }

      id = R.id.out_rule;
      TextView outRule = ViewBindings.findChildViewById(rootView, id);
      if (outRule == null) {
        break missingId;
      }

      id = R.id.paidAmount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.pay;
      RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.room_cover;
      ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_info_rcl;
      RadiusConstraintLayout roomInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoRcl == null) {
        break missingId;
      }

      id = R.id.room_title;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      CountdownView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // root is passed twice, once as rootView and once as main.
      return new ActivityHomeStayOrderDetailBinding((ConstraintLayout) rootView, backImg,
          bookerName, bookingTime, botCl, canIn, cancelOrder, cancelText, cancelTimeTv, cancelTip,
          checkOutTime, confirm, copyOrderNo, discountAmount, discountDesc, inName, inOut,
          inOutInfoRcl, inOutTv, main, nightCount, oneNight, orderInfo, orderInfoRcl, orderNo,
          orderStatusName, originalPrice, otherInfoRec, outRule, paidAmount, pay, rightImg,
          roomCover, roomInfoRcl, roomTitle, timeLl, tvTextTime);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the failure
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this binding treats as required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
