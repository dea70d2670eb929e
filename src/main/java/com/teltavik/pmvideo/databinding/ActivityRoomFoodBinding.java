/*
 * Binds the activity_room_food layout to typed view references. inflate builds the tree and passes
 * its root to bind, which resolves each required child by id and either returns an object holding
 * them all or throws, naming the first missing id. The only state is these final references, all
 * pointing into the one tree whose root getRoot returns.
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

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once the object exists.
 */
public final class ActivityRoomFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView foodRec;

  @NonNull
  public final ConstraintLayout hotelInfo;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mealVoucher;

  @NonNull
  public final RadiusTextView pay;

  @NonNull
  public final ConstraintLayout payCl;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payMoneyUnit;

  @NonNull
  public final TextView roomHasFood;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView selectCountTv;

  @NonNull
  public final TextView textView6;

  /**
   * Stores the views as given without checking them; bind is responsible for passing only views it
   * has found.
   */
  private ActivityRoomFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView foodRec, @NonNull ConstraintLayout hotelInfo,
      @NonNull ConstraintLayout main, @NonNull TextView mealVoucher, @NonNull RadiusTextView pay,
      @NonNull ConstraintLayout payCl, @NonNull TextView payMoney, @NonNull TextView payMoneyUnit,
      @NonNull TextView roomHasFood, @NonNull TextView roomInfo, @NonNull TextView roomName,
      @NonNull TextView selectCountTv, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.foodRec = foodRec;
    this.hotelInfo = hotelInfo;
    this.main = main;
    this.mealVoucher = mealVoucher;
    this.pay = pay;
    this.payCl = payCl;
    this.payMoney = payMoney;
    this.payMoneyUnit = payMoneyUnit;
    this.roomHasFood = roomHasFood;
    this.roomInfo = roomInfo;
    this.roomName = roomName;
    this.selectCountTv = selectCountTv;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams for the root; attaching happens below through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up back_img, food_rec and hotel_info first, then the remaining ids in field order. The
   * first null result breaks out with id still holding that resource, so only the first missing
   * view is named. A view of the wrong class under an expected id throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityRoomFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.food_rec;
      RecyclerView foodRec = ViewBindings.findChildViewById(rootView, id);
      if (foodRec == null) {
        break missingId;
      }

      id = R.id.hotel_info;
      ConstraintLayout hotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after the
      // first three lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.meal_voucher;
      TextView mealVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mealVoucher == null) {
        break missingId;
      }

      id = R.id.pay;
      RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_cl;
      ConstraintLayout payCl = ViewBindings.findChildViewById(rootView, id);
      if (payCl == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_money_unit;
      TextView payMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyUnit == null) {
        break missingId;
      }

      id = R.id.room_has_food;
      TextView roomHasFood = ViewBindings.findChildViewById(rootView, id);
      if (roomHasFood == null) {
        break missingId;
      }

      id = R.id.room_info;
      TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.select_count_tv;
      TextView selectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountTv == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as main.
      return new ActivityRoomFoodBinding((ConstraintLayout) rootView, backImg, foodRec, hotelInfo,
          main, mealVoucher, pay, payCl, payMoney, payMoneyUnit, roomHasFood, roomInfo, roomName,
          selectCountTv, textView6);
    }
    // Turns the failing id into its package:type/entry name for the message. For example, a
    // missing pay_cl gives a name ending in id/pay_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
