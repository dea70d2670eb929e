/*
 * Binds the item_village_more_room layout to final typed references for its root ConstraintLayout
 * and twenty-five child views, so callers reach each view through a field instead of repeated id
 * lookups. Both inflate overloads end in bind. bind finds every child by id in a fixed order and
 * builds the object through the private constructor only once all of them are present. The first
 * absent id stops the lookup and is reported by resource name in a NullPointerException, so a
 * layout that drops or renames a view fails at bind time rather than at first use.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so the
 * references never change after construction.
 */
public final class ItemVillageMoreRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the top element of the
   * layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeStayCheck;

  @NonNull
  public final ConstraintLayout homeStayCl;

  @NonNull
  public final TextView homeStayLastComment;

  @NonNull
  public final TextView homeStayLastCommentContent;

  @NonNull
  public final TextView homeStayScore;

  /**
   * Typed as the app's RadiusLinearLayout, so the view with id homestay_star must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusLinearLayout homestayStar;

  @NonNull
  public final TextView hotelCheck;

  @NonNull
  public final ConstraintLayout hotelCl;

  @NonNull
  public final TextView hotelScore;

  @NonNull
  public final TextView hotelVillage;

  /**
   * The view with id item_cover must be a RoundedAllImageView; a plain image view there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final TextView itemDiscount;

  @NonNull
  public final TextView itemDiscountHotel;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemInfoHotel;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemMoneyHotel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameHotel;

  /**
   * itemRentDayChange, itemRentType and roomType share the RadiusTextView type, so the compiler
   * cannot catch a mix-up between them in the constructor call.
   */
  @NonNull
  public final RadiusTextView itemRentDayChange;

  @NonNull
  public final RadiusTextView itemRentType;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemUnitHotel;

  @NonNull
  public final RadiusTextView roomType;

  @NonNull
  public final TextView villageName;

  /**
   * Only stores references. Its parameter order must match the argument order of the call in bind,
   * so adding a view means changing the field list, this signature and that call together.
   */
  private ItemVillageMoreRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeStayCheck, @NonNull ConstraintLayout homeStayCl,
      @NonNull TextView homeStayLastComment, @NonNull TextView homeStayLastCommentContent,
      @NonNull TextView homeStayScore, @NonNull RadiusLinearLayout homestayStar,
      @NonNull TextView hotelCheck, @NonNull ConstraintLayout hotelCl,
      @NonNull TextView hotelScore, @NonNull TextView hotelVillage,
      @NonNull RoundedAllImageView itemCover, @NonNull TextView itemDiscount,
      @NonNull TextView itemDiscountHotel, @NonNull TextView itemInfo,
      @NonNull TextView itemInfoHotel, @NonNull TextView itemMoney,
      @NonNull TextView itemMoneyHotel, @NonNull TextView itemName,
      @NonNull TextView itemNameHotel, @NonNull RadiusTextView itemRentDayChange,
      @NonNull RadiusTextView itemRentType, @NonNull TextView itemUnit,
      @NonNull TextView itemUnitHotel, @NonNull RadiusTextView roomType,
      @NonNull TextView villageName) {
    this.rootView = rootView;
    this.homeStayCheck = homeStayCheck;
    this.homeStayCl = homeStayCl;
    this.homeStayLastComment = homeStayLastComment;
    this.homeStayLastCommentContent = homeStayLastCommentContent;
    this.homeStayScore = homeStayScore;
    this.homestayStar = homestayStar;
    this.hotelCheck = hotelCheck;
    this.hotelCl = hotelCl;
    this.hotelScore = hotelScore;
    this.hotelVillage = hotelVillage;
    this.itemCover = itemCover;
    this.itemDiscount = itemDiscount;
    this.itemDiscountHotel = itemDiscountHotel;
    this.itemInfo = itemInfo;
    this.itemInfoHotel = itemInfoHotel;
    this.itemMoney = itemMoney;
    this.itemMoneyHotel = itemMoneyHotel;
    this.itemName = itemName;
    this.itemNameHotel = itemNameHotel;
    this.itemRentDayChange = itemRentDayChange;
    this.itemRentType = itemRentType;
    this.itemUnit = itemUnit;
    this.itemUnitHotel = itemUnitHotel;
    this.roomType = roomType;
    this.villageName = villageName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is not attached, so the
   * caller must add it somewhere.
   */
  @NonNull
  public static ItemVillageMoreRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ItemVillageMoreRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent still supplies LayoutParams but inflate
    // returns the inflated root rather than parent, which bind needs. Attaching is then done
    // separately just below.
    View root = inflater.inflate(R.layout.item_village_more_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageMoreRoomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.home_stay_check;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic result is cast to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException before the null check.
      TextView homeStayCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeStayCheck == null) {
        break missingId;
      }

      id = R.id.home_stay_cl;
      ConstraintLayout homeStayCl = ViewBindings.findChildViewById(rootView, id);
      if (homeStayCl == null) {
        break missingId;
      }

      id = R.id.home_stay_last_comment;
      TextView homeStayLastComment = ViewBindings.findChildViewById(rootView, id);
      if (homeStayLastComment == null) {
        break missingId;
      }

      id = R.id.home_stay_last_comment_content;
      TextView homeStayLastCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (homeStayLastCommentContent == null) {
        break missingId;
      }

      id = R.id.home_stay_score;
      TextView homeStayScore = ViewBindings.findChildViewById(rootView, id);
      if (homeStayScore == null) {
        break missingId;
      }

      id = R.id.homestay_star;
      RadiusLinearLayout homestayStar = ViewBindings.findChildViewById(rootView, id);
      if (homestayStar == null) {
        break missingId;
      }

      id = R.id.hotel_check;
      TextView hotelCheck = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheck == null) {
        break missingId;
      }

      id = R.id.hotel_cl;
      ConstraintLayout hotelCl = ViewBindings.findChildViewById(rootView, id);
      if (hotelCl == null) {
        break missingId;
      }

      id = R.id.hotel_score;
      TextView hotelScore = ViewBindings.findChildViewById(rootView, id);
      if (hotelScore == null) {
        break missingId;
      }

      id = R.id.hotel_village;
      TextView hotelVillage = ViewBindings.findChildViewById(rootView, id);
      if (hotelVillage == null) {
        break missingId;
      }

      id = R.id.item_cover;
      RoundedAllImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_discount;
      TextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_discount_hotel;
      TextView itemDiscountHotel = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountHotel == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_info_hotel;
      TextView itemInfoHotel = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoHotel == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_money_hotel;
      TextView itemMoneyHotel = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyHotel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_hotel;
      TextView itemNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameHotel == null) {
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

      id = R.id.item_unit_hotel;
      TextView itemUnitHotel = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitHotel == null) {
        break missingId;
      }

      id = R.id.room_type;
      RadiusTextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root is cast here, after the
      // children, so a wrong root type shows up only on an otherwise complete tree.
      return new ItemVillageMoreRoomBinding((ConstraintLayout) rootView, homeStayCheck, homeStayCl,
          homeStayLastComment, homeStayLastCommentContent, homeStayScore, homestayStar,
          hotelCheck, hotelCl, hotelScore, hotelVillage, itemCover, itemDiscount,
          itemDiscountHotel, itemInfo, itemInfoHotel, itemMoney, itemMoneyHotel, itemName,
          itemNameHotel, itemRentDayChange, itemRentType, itemUnit, itemUnitHotel, roomType,
          villageName);
    }
    // Only the first missing view in lookup order is reported, and the later ones are never
    // checked. Example: home_stay_check is present and home_stay_cl is absent, so the second check
    // breaks with id set to R.id.home_stay_cl. getResourceName then gives the package:type/entry
    // name ending in id/home_stay_cl, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
