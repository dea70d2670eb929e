/*
 * Binds item_room_food, exposing seven child views, two ImageViews and five TextViews, as final
 * fields over a ConstraintLayout root. Callers either inflate the layout, which ends in bind, or
 * pass bind a root they already have. bind finds every child before constructing the binding, so a
 * returned instance has no null fields, and a layout lacking any of the seven ids throws a
 * NullPointerException naming the first absent one.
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

public final class ItemRoomFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemAdd and itemDel are ImageViews, not TextViews; code using them may only call ImageView
   * methods.
   */
  @NonNull
  public final ImageView itemAdd;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUnit;

  /**
   * Private; only bind constructs instances, after checking every child.
   */
  private ItemRoomFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemAdd,
      @NonNull TextView itemCount, @NonNull ImageView itemDel, @NonNull TextView itemInfo,
      @NonNull TextView itemMoney, @NonNull TextView itemName, @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemCount = itemCount;
    this.itemDel = itemDel;
    this.itemInfo = itemInfo;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomFoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is fixed: item_add is checked first, item_unit last, and a break reports whichever
    // id failed first.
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

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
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

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemRoomFoodBinding((ConstraintLayout) rootView, itemAdd, itemCount, itemDel,
          itemInfo, itemMoney, itemName, itemUnit);
    }
    // Runs only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
