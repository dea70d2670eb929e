/*
 * Binds item_reservation_item_food, a row of sixteen child views (mostly TextViews, plus two
 * RadiusTextViews, two LinearLayouts and one plain View), to typed final fields over a
 * ConstraintLayout root. Callers either inflate the layout, which ends in bind, or hand bind an
 * already inflated root, for example when a view is reused. bind looks up every child before
 * building anything, so a returned binding never holds a null field, and a layout missing any of
 * the sixteen ids fails at bind time with that id's resource name instead of later at first use.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemReservationItemFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEatPersonText;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final TextView despPrice;

  @NonNull
  public final TextView ding;

  @NonNull
  public final TextView ding2;

  /**
   * Typed as LinearLayout, so its own children are not exposed here and need their own lookups.
   */
  @NonNull
  public final LinearLayout eatPersonControl;

  @NonNull
  public final TextView eatPersonCount;

  @NonNull
  public final RadiusTextView eatType;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView noRoom;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Declared only as View, so any view class under top_line satisfies bind, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView unit;

  /**
   * Arguments must follow the same order as the fields; several share the TextView type, so
   * swapping two would still compile but bind views to the wrong fields.
   */
  private ItemReservationItemFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEatPersonText, @NonNull TextView btnMinus, @NonNull TextView btnPlus,
      @NonNull RadiusTextView confirm, @NonNull TextView despPrice, @NonNull TextView ding,
      @NonNull TextView ding2, @NonNull LinearLayout eatPersonControl,
      @NonNull TextView eatPersonCount, @NonNull RadiusTextView eatType, @NonNull TextView itemName,
      @NonNull TextView noRoom, @NonNull TextView price, @NonNull LinearLayout priceLayout,
      @NonNull View topLine, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addEatPersonText = addEatPersonText;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.confirm = confirm;
    this.despPrice = despPrice;
    this.ding = ding;
    this.ding2 = ding2;
    this.eatPersonControl = eatPersonControl;
    this.eatPersonCount = eatPersonCount;
    this.eatType = eatType;
    this.itemName = itemName;
    this.noRoom = noRoom;
    this.price = price;
    this.priceLayout = priceLayout;
    this.topLine = topLine;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-bind path as every other binding here: attachToParent true with a null
    // parent fails at addView, before bind runs.
    View root = inflater.inflate(R.layout.item_reservation_item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationItemFoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById returns its generic result cast to the variable's type, so a view of the
    // wrong class under an id throws ClassCastException at the assignment rather than leaving this
    // block.
    missingId: {
      id = R.id.add_eat_person_text;
      TextView addEatPersonText = ViewBindings.findChildViewById(rootView, id);
      if (addEatPersonText == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desp_price;
      TextView despPrice = ViewBindings.findChildViewById(rootView, id);
      if (despPrice == null) {
        break missingId;
      }

      // ding and ding2 are separate ids, each checked on its own; the layout must contain both.
      id = R.id.ding;
      TextView ding = ViewBindings.findChildViewById(rootView, id);
      if (ding == null) {
        break missingId;
      }

      id = R.id.ding2;
      TextView ding2 = ViewBindings.findChildViewById(rootView, id);
      if (ding2 == null) {
        break missingId;
      }

      id = R.id.eat_person_control;
      LinearLayout eatPersonControl = ViewBindings.findChildViewById(rootView, id);
      if (eatPersonControl == null) {
        break missingId;
      }

      id = R.id.eat_person_count;
      TextView eatPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (eatPersonCount == null) {
        break missingId;
      }

      id = R.id.eat_type;
      RadiusTextView eatType = ViewBindings.findChildViewById(rootView, id);
      if (eatType == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.no_room;
      TextView noRoom = ViewBindings.findChildViewById(rootView, id);
      if (noRoom == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Because the variable is a plain View, this lookup can only fail when the id is absent,
      // never because of its class.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // All sixteen lookups have passed here; the only check left is that the root casts to
      // ConstraintLayout.
      return new ItemReservationItemFoodBinding((ConstraintLayout) rootView, addEatPersonText,
          btnMinus, btnPlus, confirm, despPrice, ding, ding2, eatPersonControl, eatPersonCount,
          eatType, itemName, noRoom, price, priceLayout, topLine, unit);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, and it is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
