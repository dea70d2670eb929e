/*
 * Binds item_room_add_guest, exposing eight child views found by id plus itemBg, which is the root
 * itself, all over a ConstraintLayout root. Both inflate overloads end in bind, which checks the
 * children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. Since itemBg and the root are one object,
 * changes made through either field show up on the other.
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

public final class ItemRoomAddGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inIdCardTv;

  @NonNull
  public final TextView inNameTv;

  @NonNull
  public final TextView inPhoneTv;

  @NonNull
  public final TextView inputIcCard;

  @NonNull
  public final TextView inputName;

  @NonNull
  public final TextView inputPhone;

  /**
   * Holds the same ConstraintLayout as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final TextView nameStar;

  @NonNull
  public final ImageView selectGuest;

  /**
   * Both rootView and itemBg receive the same object from bind.
   */
  private ItemRoomAddGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inIdCardTv, @NonNull TextView inNameTv, @NonNull TextView inPhoneTv,
      @NonNull TextView inputIcCard, @NonNull TextView inputName, @NonNull TextView inputPhone,
      @NonNull ConstraintLayout itemBg, @NonNull TextView nameStar,
      @NonNull ImageView selectGuest) {
    this.rootView = rootView;
    this.inIdCardTv = inIdCardTv;
    this.inNameTv = inNameTv;
    this.inPhoneTv = inPhoneTv;
    this.inputIcCard = inputIcCard;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.itemBg = itemBg;
    this.nameStar = nameStar;
    this.selectGuest = selectGuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into the parent without attaching lets the parent supply layout params; attaching
    // only happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAddGuestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is set before its lookup, so a break leaves the id of the view that failed; if
    // input_name is missing, the message names input_name even when later views also are.
    missingId: {
      id = R.id.in_id_card_tv;
      TextView inIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (inIdCardTv == null) {
        break missingId;
      }

      id = R.id.in_name_tv;
      TextView inNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inNameTv == null) {
        break missingId;
      }

      id = R.id.in_phone_tv;
      TextView inPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (inPhoneTv == null) {
        break missingId;
      }

      id = R.id.input_ic_card;
      TextView inputIcCard = ViewBindings.findChildViewById(rootView, id);
      if (inputIcCard == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // No lookup is done for itemBg: the root is cast and used directly, so no child id check
      // applies to it and its position between the lookups changes nothing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.name_star;
      TextView nameStar = ViewBindings.findChildViewById(rootView, id);
      if (nameStar == null) {
        break missingId;
      }

      id = R.id.select_guest;
      ImageView selectGuest = ViewBindings.findChildViewById(rootView, id);
      if (selectGuest == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; it is the same object as itemBg.
      return new ItemRoomAddGuestBinding((ConstraintLayout) rootView, inIdCardTv, inNameTv,
          inPhoneTv, inputIcCard, inputName, inputPhone, itemBg, nameStar, selectGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
