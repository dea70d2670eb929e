/*
 * Binds the item_home_stay layout, whose root is a CardView, to eleven typed child-view
 * references. Either inflate overload creates the tree and hands its root to bind; bind can also
 * be called on a root that already exists. bind resolves the children one after another, in the
 * same order as the fields, and builds the holder only after the last one, zi_ying, is found. The
 * first id that cannot be resolved becomes a NullPointerException that carries its resource name,
 * so a holder never has an empty field.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemHomeStayBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; bind's cast makes a CardView root a precondition of the layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDiscount;

  /**
   * Declared as a plain View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View itemDiscountLine;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final RadiusTextView itemLike;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadiusTextView itemRentDayChange;

  @NonNull
  public final RadiusTextView itemRentType;

  @NonNull
  public final TextView itemUnit;

  /**
   * Last of the eleven lookups; it is reached only when all ten earlier ids have resolved.
   */
  @NonNull
  public final RadiusTextView ziYing;

  /**
   * Private so that every instance passes through bind's checks; the arguments follow field order.
   */
  private ItemHomeStayBinding(@NonNull CardView rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemDiscount, @NonNull View itemDiscountLine, @NonNull TextView itemInfo,
      @NonNull RadiusTextView itemLike, @NonNull TextView itemMoney, @NonNull TextView itemName,
      @NonNull RadiusTextView itemRentDayChange, @NonNull RadiusTextView itemRentType,
      @NonNull TextView itemUnit, @NonNull RadiusTextView ziYing) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDiscount = itemDiscount;
    this.itemDiscountLine = itemDiscountLine;
    this.itemInfo = itemInfo;
    this.itemLike = itemLike;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemRentDayChange = itemRentDayChange;
    this.itemRentType = itemRentType;
    this.itemUnit = itemUnit;
    this.ziYing = ziYing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself rather than the parent,
    // which bind needs; parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_home_stay, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating; a null parent combined with true would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report exactly which view was missing.
    int id;
    // A break from any check skips the constructor call and goes to the throw below; for example,
    // if only item_like is missing, the five lookups before it succeed and the error names
    // item_like.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_discount;
      TextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_discount_line;
      View itemDiscountLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountLine == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_like;
      RadiusTextView itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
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

      id = R.id.item_rent_day_change;
      RadiusTextView itemRentDayChange = ViewBindings.findChildViewById(rootView, id);
      if (itemRentDayChange == null) {
        break missingId;
      }

      id = R.id.item_rent_type;
      RadiusTextView itemRentType = ViewBindings.findChildViewById(rootView, id);
      if (itemRentType == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.zi_ying;
      RadiusTextView ziYing = ViewBindings.findChildViewById(rootView, id);
      if (ziYing == null) {
        break missingId;
      }

      // All eleven references are known to be non-null here; casting the root fails with
      // ClassCastException if the layout's top element is not a CardView.
      return new ItemHomeStayBinding((CardView) rootView, itemCover, itemDiscount, itemDiscountLine,
          itemInfo, itemLike, itemMoney, itemName, itemRentDayChange, itemRentType, itemUnit,
          ziYing);
    }
    // Converts the id recorded at the failing step into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
