/*
 * Maps the item_room_order_data layout onto eleven TextView fields under a ConstraintLayout root.
 * The inflate overloads create the view tree and delegate to bind. bind resolves each child by id
 * in a fixed order and hands them all to the private constructor. Only a complete tree yields a
 * binding; the first absent child ends the process with an exception that names it. Callers then
 * write into the fields and attach getRoot wherever the row is shown.
 */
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

public final class ItemRoomOrderDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInEat;

  @NonNull
  public final TextView checkInService;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView itemRtv;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final TextView roomMoney;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomReserveState;

  @NonNull
  public final TextView roomType;

  private ItemRoomOrderDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInEat, @NonNull TextView checkInService, @NonNull TextView invoice,
      @NonNull TextView itemRtv, @NonNull TextView payTime, @NonNull TextView payTimeTv,
      @NonNull TextView roomInfo, @NonNull TextView roomMoney, @NonNull TextView roomName,
      @NonNull TextView roomReserveState, @NonNull TextView roomType) {
    this.rootView = rootView;
    this.checkInEat = checkInEat;
    this.checkInService = checkInService;
    this.invoice = invoice;
    this.itemRtv = itemRtv;
    this.payTime = payTime;
    this.payTimeTv = payTimeTv;
    this.roomInfo = roomInfo;
    this.roomMoney = roomMoney;
    this.roomName = roomName;
    this.roomReserveState = roomReserveState;
    this.roomType = roomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is not attached there. Attaching
    // happens through addView only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_room_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOrderDataBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run from check_in_eat to room_type in the order written. A null result breaks to
    // the code after this block, where id still names the failed lookup. For example, if only
    // room_type is missing, ten lookups succeed, the eleventh breaks with id equal to
    // R.id.room_type, and that name appears in the message.
    missingId: {
      id = R.id.check_in_eat;
      TextView checkInEat = ViewBindings.findChildViewById(rootView, id);
      if (checkInEat == null) {
        break missingId;
      }

      id = R.id.check_in_service;
      TextView checkInService = ViewBindings.findChildViewById(rootView, id);
      if (checkInService == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.item_rtv;
      // The same item_rtv id is typed as a plain TextView here, while the meal-voucher binding
      // types it as RadiusTextView. Field types are fixed per layout, and a subclass of TextView
      // still satisfies this lookup.
      TextView itemRtv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtv == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.room_info;
      TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_money;
      TextView roomMoney = ViewBindings.findChildViewById(rootView, id);
      if (roomMoney == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_reserve_state;
      TextView roomReserveState = ViewBindings.findChildViewById(rootView, id);
      if (roomReserveState == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException after
      // all the children have already been found.
      return new ItemRoomOrderDataBinding((ConstraintLayout) rootView, checkInEat, checkInService,
          invoice, itemRtv, payTime, payTimeTv, roomInfo, roomMoney, roomName, roomReserveState,
          roomType);
    }
    // The integer id is converted to its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
