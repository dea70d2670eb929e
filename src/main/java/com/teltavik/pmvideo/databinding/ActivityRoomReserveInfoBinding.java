/*
 * Builds a typed holder for the views of the room reservation layout, either by inflating that
 * layout or by wrapping a view that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child id in a fixed order and throws as soon as one is missing, so an
 * instance exists only when every view was found. The root view is not looked up by id but cast to
 * ConstraintLayout, and it is stored twice, as the private root returned by getRoot and as the
 * public main field. Holds no other state: after construction the fields are final and simply
 * point into the view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Only bind can create an instance because the constructor is private, and bind reaches the
 * constructor only after every lookup returned non-null, so every public view field is non-null
 * once an instance exists.
 */
public final class ActivityRoomReserveInfoBinding implements ViewBinding {
  /**
   * Holds the same object as main; it stays private and is exposed only through getRoot, so
   * callers attaching the layout to a window use getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addGuest;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView billInfo;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final LinearLayout dayLl;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView freeCancel;

  @NonNull
  public final ImageView guestAdd;

  @NonNull
  public final TextView guestCount;

  @NonNull
  public final ImageView guestDel;

  @NonNull
  public final TextView inPolicyInfo;

  @NonNull
  public final TextView inPolicyTitle;

  @NonNull
  public final TextView inRoomTime;

  @NonNull
  public final TextView inRoomTitle;

  @NonNull
  public final TextView leftDateTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final View lineBot;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * Not found by id like the other fields: bind fills it by casting the root, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moreServiceTitle;

  @NonNull
  public final TextView newGuest;

  @NonNull
  public final TextView newGuestPrice;

  @NonNull
  public final TextView newGuestTip;

  @NonNull
  public final TextView newGuestTipTv;

  @NonNull
  public final RadiusTextView nightCountRtv;

  @NonNull
  public final TextView noRoomTip;

  @NonNull
  public final TextView openInvoice;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView outPolicyInfo;

  @NonNull
  public final TextView outPolicyTitle;

  @NonNull
  public final RadiusTextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RadiusCheckBox rcbCheckInvoice;

  @NonNull
  public final TextView receptionOpenInvoice;

  @NonNull
  public final TextView rightDateTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final TextView roomInfoLeft;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNameTitle;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Does no checking of its own and simply stores its 46 arguments in declaration order; it relies
   * on bind having already rejected any missing view.
   */
  private ActivityRoomReserveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addGuest, @NonNull ImageView backImg, @NonNull TextView billInfo,
      @NonNull ConstraintLayout botCl, @NonNull LinearLayout dayLl,
      @NonNull TextView discountPrice, @NonNull TextView freeCancel, @NonNull ImageView guestAdd,
      @NonNull TextView guestCount, @NonNull ImageView guestDel, @NonNull TextView inPolicyInfo,
      @NonNull TextView inPolicyTitle, @NonNull TextView inRoomTime, @NonNull TextView inRoomTitle,
      @NonNull TextView leftDateTv, @NonNull TextView leftTv, @NonNull View lineBot,
      @NonNull View lineFour, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull View lineTwo, @NonNull ConstraintLayout main, @NonNull TextView moreServiceTitle,
      @NonNull TextView newGuest, @NonNull TextView newGuestPrice, @NonNull TextView newGuestTip,
      @NonNull TextView newGuestTipTv, @NonNull RadiusTextView nightCountRtv,
      @NonNull TextView noRoomTip, @NonNull TextView openInvoice, @NonNull TextView orderTitle,
      @NonNull TextView outPolicyInfo, @NonNull TextView outPolicyTitle, @NonNull RadiusTextView pay,
      @NonNull TextView price, @NonNull TextView priceUnit,
      @NonNull RadiusCheckBox rcbCheckInvoice, @NonNull TextView receptionOpenInvoice,
      @NonNull TextView rightDateTv, @NonNull TextView rightTv, @NonNull TextView roomInfo,
      @NonNull TextView roomInfoLeft, @NonNull TextView roomName,
      @NonNull TextView roomNameTitle, @NonNull ConstraintLayout topCl) {
    this.rootView = rootView;
    this.addGuest = addGuest;
    this.backImg = backImg;
    this.billInfo = billInfo;
    this.botCl = botCl;
    this.dayLl = dayLl;
    this.discountPrice = discountPrice;
    this.freeCancel = freeCancel;
    this.guestAdd = guestAdd;
    this.guestCount = guestCount;
    this.guestDel = guestDel;
    this.inPolicyInfo = inPolicyInfo;
    this.inPolicyTitle = inPolicyTitle;
    this.inRoomTime = inRoomTime;
    this.inRoomTitle = inRoomTitle;
    this.leftDateTv = leftDateTv;
    this.leftTv = leftTv;
    this.lineBot = lineBot;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.main = main;
    this.moreServiceTitle = moreServiceTitle;
    this.newGuest = newGuest;
    this.newGuestPrice = newGuestPrice;
    this.newGuestTip = newGuestTip;
    this.newGuestTipTv = newGuestTipTv;
    this.nightCountRtv = nightCountRtv;
    this.noRoomTip = noRoomTip;
    this.openInvoice = openInvoice;
    this.orderTitle = orderTitle;
    this.outPolicyInfo = outPolicyInfo;
    this.outPolicyTitle = outPolicyTitle;
    this.pay = pay;
    this.price = price;
    this.priceUnit = priceUnit;
    this.rcbCheckInvoice = rcbCheckInvoice;
    this.receptionOpenInvoice = receptionOpenInvoice;
    this.rightDateTv = rightDateTv;
    this.rightTv = rightTv;
    this.roomInfo = roomInfo;
    this.roomInfoLeft = roomInfoLeft;
    this.roomName = roomName;
    this.roomNameTitle = roomNameTitle;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the layout_
   * attributes on the root element are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityRoomReserveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is left to the next step because inflating with attach set to true returns the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_room_reserve_info, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw here, after the view may already have been added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all 44 child ids listed below,
   * whether it came from inflate or from elsewhere. The lookups run in a fixed order, so when
   * several views are missing only the first one is reported: if both bill_info and pay were
   * absent, the third lookup fails and the message names bill_info.
   */
  @NonNull
  public static ActivityRoomReserveInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup jumps to the end of this labeled block, past the return, to the code
    // that reports the id it left in id.
    missingId: {
      id = R.id.add_guest;
      // The library lookup searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent or rootView is not a ViewGroup.
      RecyclerView addGuest = ViewBindings.findChildViewById(rootView, id);
      if (addGuest == null) {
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

      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.day_ll;
      LinearLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.free_cancel;
      TextView freeCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeCancel == null) {
        break missingId;
      }

      id = R.id.guest_add;
      ImageView guestAdd = ViewBindings.findChildViewById(rootView, id);
      if (guestAdd == null) {
        break missingId;
      }

      id = R.id.guest_count;
      TextView guestCount = ViewBindings.findChildViewById(rootView, id);
      if (guestCount == null) {
        break missingId;
      }

      id = R.id.guest_del;
      ImageView guestDel = ViewBindings.findChildViewById(rootView, id);
      if (guestDel == null) {
        break missingId;
      }

      id = R.id.in_policy_info;
      TextView inPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (inPolicyInfo == null) {
        break missingId;
      }

      id = R.id.in_policy_title;
      TextView inPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inPolicyTitle == null) {
        break missingId;
      }

      id = R.id.in_room_time;
      TextView inRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (inRoomTime == null) {
        break missingId;
      }

      id = R.id.in_room_title;
      TextView inRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (inRoomTitle == null) {
        break missingId;
      }

      id = R.id.left_date_tv;
      TextView leftDateTv = ViewBindings.findChildViewById(rootView, id);
      if (leftDateTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.line_bot;
      View lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.line_four;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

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

      // The root is never a child of itself, so it is cast rather than searched for; if the root
      // is not a ConstraintLayout this throws ClassCastException, but only after the first 21
      // lookups have all succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more_service_title;
      TextView moreServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreServiceTitle == null) {
        break missingId;
      }

      id = R.id.new_guest;
      TextView newGuest = ViewBindings.findChildViewById(rootView, id);
      if (newGuest == null) {
        break missingId;
      }

      id = R.id.new_guest_price;
      TextView newGuestPrice = ViewBindings.findChildViewById(rootView, id);
      if (newGuestPrice == null) {
        break missingId;
      }

      id = R.id.new_guest_tip;
      TextView newGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (newGuestTip == null) {
        break missingId;
      }

      id = R.id.new_guest_tip_tv;
      TextView newGuestTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newGuestTipTv == null) {
        break missingId;
      }

      id = R.id.night_count_rtv;
      RadiusTextView nightCountRtv = ViewBindings.findChildViewById(rootView, id);
      if (nightCountRtv == null) {
        break missingId;
      }

      id = R.id.no_room_tip;
      TextView noRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (noRoomTip == null) {
        break missingId;
      }

      id = R.id.open_invoice;
      TextView openInvoice = ViewBindings.findChildViewById(rootView, id);
      if (openInvoice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.out_policy_info;
      TextView outPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (outPolicyInfo == null) {
        break missingId;
      }

      id = R.id.out_policy_title;
      TextView outPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (outPolicyTitle == null) {
        break missingId;
      }

      id = R.id.pay;
      RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.rcb_check_invoice;
      RadiusCheckBox rcbCheckInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckInvoice == null) {
        break missingId;
      }

      id = R.id.reception_open_invoice;
      TextView receptionOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (receptionOpenInvoice == null) {
        break missingId;
      }

      id = R.id.right_date_tv;
      TextView rightDateTv = ViewBindings.findChildViewById(rootView, id);
      if (rightDateTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.room_info;
      TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_info_left;
      TextView roomInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoLeft == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_name_title;
      TextView roomNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTitle == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null; the root is cast again for the private
      // field, giving the same object as main.
      return new ActivityRoomReserveInfoBinding((ConstraintLayout) rootView, addGuest, backImg,
          billInfo, botCl, dayLl, discountPrice, freeCancel, guestAdd, guestCount, guestDel,
          inPolicyInfo, inPolicyTitle, inRoomTime, inRoomTitle, leftDateTv, leftTv, lineBot,
          lineFour, lineOne, lineThree, lineTwo, main, moreServiceTitle, newGuest, newGuestPrice,
          newGuestTip, newGuestTipTv, nightCountRtv, noRoomTip, openInvoice, orderTitle,
          outPolicyInfo, outPolicyTitle, pay, price, priceUnit, rcbCheckInvoice, receptionOpenInvoice,
          rightDateTv, rightTv, roomInfo, roomInfoLeft, roomName, roomNameTitle, topCl);
    }
    // The resource name comes back in the form package:type/entry, so a missing bill_info gives a
    // message ending in id/bill_info; an id unknown to the resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException rather than a dedicated type, so callers
    // that handle binding failures must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
