/*
 * Gives typed access to the views of the activity_room_order_info layout: text views,
 * RadiusTextView and CountdownView widgets, plain View entries, and two ConstraintLayout
 * containers nested under the root. Control runs from either inflate overload through bind into
 * the private constructor. bind resolves every id in a fixed order and stops at the first one that
 * is absent. Callers then read the public final fields, which are assigned once and never change,
 * and getRoot returns the same root that bind received.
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
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView;

/**
 * The only constructor is private and is called only from bind after every lookup has succeeded,
 * so an instance never has a null field.
 */
public final class ActivityRoomOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public main field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoCancelTip;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView billInfo;

  /**
   * Declared as RadiusTextView, not TextView, so the view under R.id.cancel_order must be that
   * class or a subclass; otherwise bind fails with a ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final RadiusTextView cancelOrder;

  @NonNull
  public final TextView downTimeTv;

  @NonNull
  public final TextView endDay;

  /**
   * A ConstraintLayout found by id beneath the root, like any leaf view; it is a different object
   * from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout endDayCl;

  @NonNull
  public final TextView endDayTv;

  @NonNull
  public final TextView foodInfo;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestPhone;

  @NonNull
  public final TextView guestTv;

  @NonNull
  public final TextView infoState;

  @NonNull
  public final TextView leftIn;

  /**
   * Typed as plain View, so a widget of any class carrying R.id.line_one satisfies bind; using
   * more than View methods on it needs a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final RadiusTextView lookOtherRoom;

  @NonNull
  public final TextView lookPolicy;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child, so
   * property changes made through main also affect the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView nightCount;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNum;

  /**
   * Its id, R.id.paidAmount, is the only camelCase id in this layout, so the field name matches
   * the id unchanged, whereas snake_case ids such as pay_tip_tv become names such as payTipTv.
   */
  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final RadiusTextView pay;

  @NonNull
  public final TextView payTipTv;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final TextView phoneNameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView reserveInfoTitle;

  @NonNull
  public final View reserveLineOne;

  @NonNull
  public final View reserveLineThree;

  /**
   * Bound to R.id.reserve_line_tow; the field's spelling follows that id.
   */
  @NonNull
  public final View reserveLineTow;

  @NonNull
  public final TextView reserveName;

  @NonNull
  public final TextView reserveNameTv;

  @NonNull
  public final TextView reserveTime;

  @NonNull
  public final TextView reserveTimeTv;

  @NonNull
  public final TextView rightOut;

  @NonNull
  public final TextView roomBed;

  @NonNull
  public final TextView roomBedInfo;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final RadiusTextView roomLocation;

  @NonNull
  public final TextView roomLocationTv;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RadiusTextView roomPhone;

  @NonNull
  public final TextView startDay;

  @NonNull
  public final ConstraintLayout startDayCl;

  @NonNull
  public final TextView startDayTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Holds a CountdownView, not a TextView; its id is the last one bind checks, so it is the name
   * reported only when every other id is present.
   */
  @NonNull
  public final CountdownView tvTextTime;

  /**
   * Arguments are positional and many share the TextView type, so two swapped arguments here or in
   * bind's call would still compile yet attach fields to the wrong views.
   */
  private ActivityRoomOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoCancelTip, @NonNull ImageView backImg, @NonNull TextView billInfo,
      @NonNull RadiusTextView cancelOrder, @NonNull TextView downTimeTv, @NonNull TextView endDay,
      @NonNull ConstraintLayout endDayCl, @NonNull TextView endDayTv, @NonNull TextView foodInfo,
      @NonNull TextView foodTv, @NonNull TextView guestName, @NonNull TextView guestPhone,
      @NonNull TextView guestTv, @NonNull TextView infoState, @NonNull TextView leftIn,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull RadiusTextView lookOtherRoom, @NonNull TextView lookPolicy,
      @NonNull ConstraintLayout main, @NonNull RadiusTextView nightCount,
      @NonNull TextView orderInfoTv, @NonNull TextView orderMoneyTv, @NonNull TextView orderNo,
      @NonNull TextView orderNum, @NonNull TextView paidAmount, @NonNull RadiusTextView pay,
      @NonNull TextView payTipTv, @NonNull TextView phone, @NonNull TextView phoneName,
      @NonNull TextView phoneNameTv, @NonNull TextView phoneTv, @NonNull TextView reserveInfoTitle,
      @NonNull View reserveLineOne, @NonNull View reserveLineThree, @NonNull View reserveLineTow,
      @NonNull TextView reserveName, @NonNull TextView reserveNameTv, @NonNull TextView reserveTime,
      @NonNull TextView reserveTimeTv, @NonNull TextView rightOut, @NonNull TextView roomBed,
      @NonNull TextView roomBedInfo, @NonNull TextView roomInfo,
      @NonNull RadiusTextView roomLocation, @NonNull TextView roomLocationTv,
      @NonNull TextView roomName, @NonNull RadiusTextView roomPhone, @NonNull TextView startDay,
      @NonNull ConstraintLayout startDayCl, @NonNull TextView startDayTv, @NonNull TextView tipTv,
      @NonNull CountdownView tvTextTime) {
    this.rootView = rootView;
    this.autoCancelTip = autoCancelTip;
    this.backImg = backImg;
    this.billInfo = billInfo;
    this.cancelOrder = cancelOrder;
    this.downTimeTv = downTimeTv;
    this.endDay = endDay;
    this.endDayCl = endDayCl;
    this.endDayTv = endDayTv;
    this.foodInfo = foodInfo;
    this.foodTv = foodTv;
    this.guestName = guestName;
    this.guestPhone = guestPhone;
    this.guestTv = guestTv;
    this.infoState = infoState;
    this.leftIn = leftIn;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.lookOtherRoom = lookOtherRoom;
    this.lookPolicy = lookPolicy;
    this.main = main;
    this.nightCount = nightCount;
    this.orderInfoTv = orderInfoTv;
    this.orderMoneyTv = orderMoneyTv;
    this.orderNo = orderNo;
    this.orderNum = orderNum;
    this.paidAmount = paidAmount;
    this.pay = pay;
    this.payTipTv = payTipTv;
    this.phone = phone;
    this.phoneName = phoneName;
    this.phoneNameTv = phoneNameTv;
    this.phoneTv = phoneTv;
    this.reserveInfoTitle = reserveInfoTitle;
    this.reserveLineOne = reserveLineOne;
    this.reserveLineThree = reserveLineThree;
    this.reserveLineTow = reserveLineTow;
    this.reserveName = reserveName;
    this.reserveNameTv = reserveNameTv;
    this.reserveTime = reserveTime;
    this.reserveTimeTv = reserveTimeTv;
    this.rightOut = rightOut;
    this.roomBed = roomBed;
    this.roomBedInfo = roomBedInfo;
    this.roomInfo = roomInfo;
    this.roomLocation = roomLocation;
    this.roomLocationTv = roomLocationTv;
    this.roomName = roomName;
    this.roomPhone = roomPhone;
    this.startDay = startDay;
    this.startDayCl = startDayCl;
    this.startDayTv = startDayTv;
    this.tipTv = tipTv;
    this.tvTextTime = tvTextTime;
  }

  /**
   * Returns the same instance that is also held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is what
    // bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_room_order_info, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root; parent must be
      // non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the constructor call to the error path after this block,
    // while id still holds the identifier that was being searched for.
    missingId: {
      // Lookups run in the order of these blocks and the first failure ends the search, so later
      // ids are never checked and the error names a single view even if several are absent.
      id = R.id.auto_cancel_tip;
      // findChildViewById is generic, so this assignment casts the result to TextView; a view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // branch.
      TextView autoCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (autoCancelTip == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bill_info;
      TextView billInfo = ViewBindings.findChildViewById(rootView, id);
      if (billInfo == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      RadiusTextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.down_time_tv;
      TextView downTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (downTimeTv == null) {
        break missingId;
      }

      id = R.id.end_day;
      TextView endDay = ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.end_day_cl;
      // A nested container is found like any other view; the lookup searches beneath rootView, and
      // the children of this container are not bound through it but through their own lookups.
      ConstraintLayout endDayCl = ViewBindings.findChildViewById(rootView, id);
      if (endDayCl == null) {
        break missingId;
      }

      id = R.id.end_day_tv;
      TextView endDayTv = ViewBindings.findChildViewById(rootView, id);
      if (endDayTv == null) {
        break missingId;
      }

      id = R.id.food_info;
      TextView foodInfo = ViewBindings.findChildViewById(rootView, id);
      if (foodInfo == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.guest_phone;
      TextView guestPhone = ViewBindings.findChildViewById(rootView, id);
      if (guestPhone == null) {
        break missingId;
      }

      id = R.id.guest_tv;
      TextView guestTv = ViewBindings.findChildViewById(rootView, id);
      if (guestTv == null) {
        break missingId;
      }

      id = R.id.info_state;
      TextView infoState = ViewBindings.findChildViewById(rootView, id);
      if (infoState == null) {
        break missingId;
      }

      id = R.id.left_in;
      TextView leftIn = ViewBindings.findChildViewById(rootView, id);
      if (leftIn == null) {
        break missingId;
      }

      // The View type accepts any widget class, so this check can fail only when the id is absent,
      // not because of a class mismatch.
      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.look_other_room;
      RadiusTextView lookOtherRoom = ViewBindings.findChildViewById(rootView, id);
      if (lookOtherRoom == null) {
        break missingId;
      }

      id = R.id.look_policy;
      TextView lookPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lookPolicy == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot take the missing-id branch;
      // a root that is not a ConstraintLayout throws ClassCastException here, but only after every
      // lookup above has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.night_count;
      RadiusTextView nightCount = ViewBindings.findChildViewById(rootView, id);
      if (nightCount == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      TextView orderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.order_money_tv;
      TextView orderMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // Uses the camelCase id paidAmount; the lookup works the same as for the snake_case ids
      // around it.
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

      id = R.id.pay_tip_tv;
      TextView payTipTv = ViewBindings.findChildViewById(rootView, id);
      if (payTipTv == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_name;
      TextView phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phone_name_tv;
      TextView phoneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.reserve_info_title;
      TextView reserveInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoTitle == null) {
        break missingId;
      }

      id = R.id.reserve_line_one;
      View reserveLineOne = ViewBindings.findChildViewById(rootView, id);
      if (reserveLineOne == null) {
        break missingId;
      }

      id = R.id.reserve_line_three;
      View reserveLineThree = ViewBindings.findChildViewById(rootView, id);
      if (reserveLineThree == null) {
        break missingId;
      }

      // Looks up reserve_line_tow, spelled as in the layout; a layout that used any other spelling
      // would fail here with that id named.
      id = R.id.reserve_line_tow;
      View reserveLineTow = ViewBindings.findChildViewById(rootView, id);
      if (reserveLineTow == null) {
        break missingId;
      }

      id = R.id.reserve_name;
      TextView reserveName = ViewBindings.findChildViewById(rootView, id);
      if (reserveName == null) {
        break missingId;
      }

      id = R.id.reserve_name_tv;
      TextView reserveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reserveNameTv == null) {
        break missingId;
      }

      id = R.id.reserve_time;
      TextView reserveTime = ViewBindings.findChildViewById(rootView, id);
      if (reserveTime == null) {
        break missingId;
      }

      id = R.id.reserve_time_tv;
      TextView reserveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reserveTimeTv == null) {
        break missingId;
      }

      id = R.id.right_out;
      TextView rightOut = ViewBindings.findChildViewById(rootView, id);
      if (rightOut == null) {
        break missingId;
      }

      id = R.id.room_bed;
      TextView roomBed = ViewBindings.findChildViewById(rootView, id);
      if (roomBed == null) {
        break missingId;
      }

      id = R.id.room_bed_info;
      TextView roomBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomBedInfo == null) {
        break missingId;
      }

      id = R.id.room_info;
      TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_location;
      RadiusTextView roomLocation = ViewBindings.findChildViewById(rootView, id);
      if (roomLocation == null) {
        break missingId;
      }

      id = R.id.room_location_tv;
      TextView roomLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (roomLocationTv == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_phone;
      RadiusTextView roomPhone = ViewBindings.findChildViewById(rootView, id);
      if (roomPhone == null) {
        break missingId;
      }

      id = R.id.start_day;
      TextView startDay = ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.start_day_cl;
      ConstraintLayout startDayCl = ViewBindings.findChildViewById(rootView, id);
      if (startDayCl == null) {
        break missingId;
      }

      id = R.id.start_day_tv;
      TextView startDayTv = ViewBindings.findChildViewById(rootView, id);
      if (startDayTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor call below requires every id from auto_cancel_tip
      // through tv_text_time to be present.
      id = R.id.tv_text_time;
      CountdownView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root appears twice, as rootView
      // and as main, and the arguments must follow the constructor's parameter order exactly.
      return new ActivityRoomOrderInfoBinding((ConstraintLayout) rootView, autoCancelTip, backImg,
          billInfo, cancelOrder, downTimeTv, endDay, endDayCl, endDayTv, foodInfo, foodTv,
          guestName, guestPhone, guestTv, infoState, leftIn, lineOne, lineThree, lineTwo,
          lookOtherRoom, lookPolicy, main, nightCount, orderInfoTv, orderMoneyTv, orderNo, orderNum,
          paidAmount, pay, payTipTv, phone, phoneName, phoneNameTv, phoneTv, reserveInfoTitle,
          reserveLineOne, reserveLineThree, reserveLineTow, reserveName, reserveNameTv, reserveTime,
          reserveTimeTv, rightOut, roomBed, roomBedInfo, roomInfo, roomLocation, roomLocationTv,
          roomName, roomPhone, startDay, startDayCl, startDayTv, tipTv, tvTextTime);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.teltavik.pmvideo:id/tip_tv" when tip_tv is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a layout lacking any required id
    // makes both inflate overloads throw as well, since each of them ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
