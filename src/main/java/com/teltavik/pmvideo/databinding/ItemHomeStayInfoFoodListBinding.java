/*
 * Gives typed access to the twenty child views of the item_home_stay_info_food_list layout, so
 * callers avoid repeated id lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind called directly on a root the caller already
 * holds; the private constructor is reached only through bind. bind resolves every child id in a
 * fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, and getRoot returns that same view.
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
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

/**
 * Instances are immutable: every field is final and set once by the constructor, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class ItemHomeStayInfoFoodListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind refuses to build an
   * instance while any lookup has returned null.
   */
  @NonNull
  public final TextView addEatPersonText;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final TextView despPrice;

  @NonNull
  public final RadiusTextView ding;

  @NonNull
  public final RadiusTextView ding2;

  @NonNull
  public final LinearLayout eatPersonControl;

  @NonNull
  public final TextView eatPersonCount;

  @NonNull
  public final RadiusTextView eatType;

  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView noHouse;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView unit;

  /**
   * Private so that the only path to an instance goes through bind and its missing-view checks; it
   * just stores the references it is given.
   */
  private ItemHomeStayInfoFoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEatPersonText, @NonNull TextView btnMinus, @NonNull TextView btnPlus,
      @NonNull TextView cancelTime, @NonNull RadiusTextView confirm, @NonNull TextView despPrice,
      @NonNull RadiusTextView ding, @NonNull RadiusTextView ding2,
      @NonNull LinearLayout eatPersonControl, @NonNull TextView eatPersonCount,
      @NonNull RadiusTextView eatType, @NonNull RoundedAllImageView itemCover,
      @NonNull TextView itemInfo, @NonNull TextView itemName, @NonNull TextView noHouse,
      @NonNull TextView price, @NonNull LinearLayout priceLayout, @NonNull LinearLayout tagsLayout,
      @NonNull View topLine, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addEatPersonText = addEatPersonText;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cancelTime = cancelTime;
    this.confirm = confirm;
    this.despPrice = despPrice;
    this.ding = ding;
    this.ding2 = ding2;
    this.eatPersonControl = eatPersonControl;
    this.eatPersonCount = eatPersonCount;
    this.eatType = eatType;
    this.itemCover = itemCover;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
    this.noHouse = noHouse;
    this.price = price;
    this.priceLayout = priceLayout;
    this.tagsLayout = tagsLayout;
    this.topLine = topLine;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHomeStayInfoFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * inflated root.
   */
  @NonNull
  public static ItemHomeStayInfoFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. Passing false
    // keeps inflate returning the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_home_stay_info_food_list, parent, false);
    // Attaching by hand after inflating has the same effect as inflating with attach set to true,
    // but keeps root pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a ConstraintLayout holding all twenty
   * ids; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ItemHomeStayInfoFoodListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with a
    // single break, skipping the constructor call.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed. For example, if btn_minus is absent, the loop of checks stops there and id equals
      // R.id.btn_minus.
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

      id = R.id.cancel_time;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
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

      id = R.id.ding;
      RadiusTextView ding = ViewBindings.findChildViewById(rootView, id);
      if (ding == null) {
        break missingId;
      }

      id = R.id.ding2;
      RadiusTextView ding2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_cover;
      RoundedAllImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.no_house;
      TextView noHouse = ViewBindings.findChildViewById(rootView, id);
      if (noHouse == null) {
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

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      return new ItemHomeStayInfoFoodListBinding((ConstraintLayout) rootView, addEatPersonText,
          btnMinus, btnPlus, cancelTime, confirm, despPrice, ding, ding2, eatPersonControl,
          eatPersonCount, eatType, itemCover, itemInfo, itemName, noHouse, price, priceLayout,
          tagsLayout, topLine, unit);
    }
    // getResourceName turns the failing integer id into its package-qualified name ending in
    // id/<entry>, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the checks stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
