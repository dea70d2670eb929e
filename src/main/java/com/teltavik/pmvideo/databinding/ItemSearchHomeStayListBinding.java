/*
 * Binds the item_search_home_stay_list layout, rooted in a CardView, to thirteen child views held
 * as public final fields: text views, images, a plain divider View and three RadiusTextViews. Both
 * inflate overloads hand the inflated root to bind. bind looks up all thirteen ids in a fixed
 * order, and the first one not found ends the search with a NullPointerException naming that id.
 * An instance is therefore never built with a missing view, and callers can use every field
 * without null checks.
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

public final class ItemSearchHomeStayListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeStayScore;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDiscount;

  /**
   * Declared as plain View, so the item_discount_line id may point to any widget type without a
   * cast failure.
   */
  @NonNull
  public final View itemDiscountLine;

  @NonNull
  public final TextView itemInfo;

  /**
   * Declared with the custom RadiusTextView type. A plain TextView under this id would fail the
   * cast at lookup time.
   */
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

  @NonNull
  public final TextView villageName;

  /**
   * Private, so bind is the only way in, and it passes only views that have already been found.
   */
  private ItemSearchHomeStayListBinding(@NonNull CardView rootView,
      @NonNull TextView homeStayScore, @NonNull ImageView img, @NonNull ImageView itemCover,
      @NonNull TextView itemDiscount, @NonNull View itemDiscountLine, @NonNull TextView itemInfo,
      @NonNull RadiusTextView itemLike, @NonNull TextView itemMoney, @NonNull TextView itemName,
      @NonNull RadiusTextView itemRentDayChange, @NonNull RadiusTextView itemRentType,
      @NonNull TextView itemUnit, @NonNull TextView villageName) {
    this.rootView = rootView;
    this.homeStayScore = homeStayScore;
    this.img = img;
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
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomeStayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHomeStayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_home_stay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHomeStayListBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a lookup breaks out, this value names the
    // missing view.
    int id;
    // The thirteen checks run top to bottom and stop at the first miss. If item_cover and
    // village_name were both absent, only item_cover would be reported.
    missingId: {
      id = R.id.home_stay_score;
      TextView homeStayScore = ViewBindings.findChildViewById(rootView, id);
      if (homeStayScore == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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
      // findChildViewById returns whatever type the variable declares. Here that is View, so any
      // view found under this id is accepted.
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
      // The result is cast to RadiusTextView on assignment, so a different view class under
      // item_like throws ClassCastException rather than breaking to the missing-id path.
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

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemSearchHomeStayListBinding((CardView) rootView, homeStayScore, img, itemCover,
          itemDiscount, itemDiscountLine, itemInfo, itemLike, itemMoney, itemName,
          itemRentDayChange, itemRentType, itemUnit, villageName);
    }
    // Looks up the resource name for the id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
