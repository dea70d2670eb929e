/*
 * Gives typed access to the twenty-one child views of a layout rooted at a RadiusConstraintLayout:
 * price, unit, day and title texts, two RecyclerViews with matching RadiusLinearLayout fields, a
 * close ImageView and pay, discountPrice and roomPrice RadiusTextViews. Both inflate overloads
 * funnel into bind. bind resolves every child by ID, in alphabetical order of the field names, and
 * creates the binding only when none is missing. The fields are final, so each binding stays tied
 * to the one view tree it was built from.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Each reference is captured once in bind, so code using the binding never repeats findViewById. A
 * rebuilt view tree needs a new binding.
 */
public final class LayoutBillInfoPopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView allUnit;

  @NonNull
  public final TextView billInfo;

  @NonNull
  public final TextView botDiscountPrice;

  @NonNull
  public final TextView botPriceUnit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView discountDay;

  @NonNull
  public final RadiusTextView discountPrice;

  @NonNull
  public final RadiusLinearLayout discountRcl;

  @NonNull
  public final RecyclerView discountRec;

  @NonNull
  public final TextView discountUnit;

  @NonNull
  public final TextView newGuestTip;

  @NonNull
  public final RadiusTextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadiusLinearLayout priceRcl;

  @NonNull
  public final RecyclerView priceRec;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView roomDay;

  @NonNull
  public final RadiusTextView roomPrice;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutBillInfoPopBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView allPrice, @NonNull TextView allUnit, @NonNull TextView billInfo,
      @NonNull TextView botDiscountPrice, @NonNull TextView botPriceUnit,
      @NonNull ImageView close, @NonNull TextView discountDay, @NonNull RadiusTextView discountPrice,
      @NonNull RadiusLinearLayout discountRcl, @NonNull RecyclerView discountRec,
      @NonNull TextView discountUnit, @NonNull TextView newGuestTip, @NonNull RadiusTextView pay,
      @NonNull TextView price, @NonNull RadiusLinearLayout priceRcl, @NonNull RecyclerView priceRec,
      @NonNull TextView priceUnit, @NonNull TextView roomDay, @NonNull RadiusTextView roomPrice,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.allUnit = allUnit;
    this.billInfo = billInfo;
    this.botDiscountPrice = botDiscountPrice;
    this.botPriceUnit = botPriceUnit;
    this.close = close;
    this.discountDay = discountDay;
    this.discountPrice = discountPrice;
    this.discountRcl = discountRcl;
    this.discountRec = discountRec;
    this.discountUnit = discountUnit;
    this.newGuestTip = newGuestTip;
    this.pay = pay;
    this.price = price;
    this.priceRcl = priceRcl;
    this.priceRec = priceRec;
    this.priceUnit = priceUnit;
    this.roomDay = roomDay;
    this.roomPrice = roomPrice;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params. Use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params here, and the explicit addView below does the attaching, so bind always gets the
    // layout root rather than the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bill_info_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillInfoPopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labeled block replaces a chain of nested ifs. Any missing view breaks out to the error
    // path below, and only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.all_price;
      // The result type is taken from the local variable, so a view of another class under this ID
      // fails with ClassCastException at this assignment.
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.all_unit;
      TextView allUnit = ViewBindings.findChildViewById(rootView, id);
      if (allUnit == null) {
        break missingId;
      }

      id = R.id.bill_info;
      TextView billInfo = ViewBindings.findChildViewById(rootView, id);
      if (billInfo == null) {
        break missingId;
      }

      id = R.id.bot_discount_price;
      TextView botDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (botDiscountPrice == null) {
        break missingId;
      }

      id = R.id.bot_price_unit;
      TextView botPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (botPriceUnit == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.discount_day;
      TextView discountDay = ViewBindings.findChildViewById(rootView, id);
      if (discountDay == null) {
        break missingId;
      }

      id = R.id.discount_price;
      // discount_price and room_price resolve to RadiusTextView while the nearby price texts are
      // plain TextView. Changing a view's class in the layout needs the matching type both here
      // and in the field.
      RadiusTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_rcl;
      RadiusLinearLayout discountRcl = ViewBindings.findChildViewById(rootView, id);
      if (discountRcl == null) {
        break missingId;
      }

      id = R.id.discount_rec;
      RecyclerView discountRec = ViewBindings.findChildViewById(rootView, id);
      if (discountRec == null) {
        break missingId;
      }

      id = R.id.discount_unit;
      TextView discountUnit = ViewBindings.findChildViewById(rootView, id);
      if (discountUnit == null) {
        break missingId;
      }

      id = R.id.new_guest_tip;
      TextView newGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (newGuestTip == null) {
        break missingId;
      }

      id = R.id.pay;
      // pay is looked up late in the order, so a layout missing both close and pay reports close.
      RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_rcl;
      RadiusLinearLayout priceRcl = ViewBindings.findChildViewById(rootView, id);
      if (priceRcl == null) {
        break missingId;
      }

      id = R.id.price_rec;
      RecyclerView priceRec = ViewBindings.findChildViewById(rootView, id);
      if (priceRec == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.room_day;
      TextView roomDay = ViewBindings.findChildViewById(rootView, id);
      if (roomDay == null) {
        break missingId;
      }

      id = R.id.room_price;
      RadiusTextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast assumes the layout root is a
      // RadiusConstraintLayout. Most parameters are TextView, so swapping two of them would still
      // compile but bind the wrong view; the order must follow the constructor exactly.
      return new LayoutBillInfoPopBinding((RadiusConstraintLayout) rootView, allPrice, allUnit,
          billInfo, botDiscountPrice, botPriceUnit, close, discountDay, discountPrice, discountRcl,
          discountRec, discountUnit, newGuestTip, pay, price, priceRcl, priceRec, priceUnit, roomDay,
          roomPrice, subTitle, title);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
