/*
 * Binds the item_room_service layout to one object that holds its root ConstraintLayout and eight
 * child views, three ImageViews and five TextViews, as public final fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated binding or throws before any instance exists. Apart from these view references, the
 * binding holds no state.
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

public final class ItemRoomServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAdd;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTian;

  @NonNull
  public final TextView itemUnit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemRoomServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemAdd,
      @NonNull TextView itemCount, @NonNull ImageView itemDel, @NonNull ImageView itemImg,
      @NonNull TextView itemMoney, @NonNull TextView itemName, @NonNull TextView itemTian,
      @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemCount = itemCount;
    this.itemDel = itemDel;
    this.itemImg = itemImg;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemTian = itemTian;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is always left to the next step. attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.item_room_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomServiceBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Lookups run in this order and stop at the first miss. If both item_add and item_del were
    // absent, the message would name item_add only.
    missingId: {
      id = R.id.item_add;
      ImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tian;
      TextView itemTian = ViewBindings.findChildViewById(rootView, id);
      if (itemTian == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRoomServiceBinding((ConstraintLayout) rootView, itemAdd, itemCount, itemDel,
          itemImg, itemMoney, itemName, itemTian, itemUnit);
    }
    // Converts the integer id into its resource name, so the exception names the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
