/*
 * Binds the item_room_reservation_room_type layout: fifteen required descendants of several view
 * types under a ConstraintLayout root. inflate builds the layout and hands it to bind. bind
 * resolves each id in sequence and stops at the first absent one with a NullPointerException
 * naming it. On success, the private constructor stores every view in a final public field.
 * Callers fill the text, image and list views through those fields and insert getRoot into their
 * container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

public final class ItemRoomReservationRoomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botTv;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final RecyclerView foodRec;

  @NonNull
  public final RadiusTextView isOpen;

  @NonNull
  public final TextView itemBedSize;

  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadiusTextView itemNervous;

  /**
   * This field is typed as a plain View, so a view of any class carrying the line id satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView modelArea;

  @NonNull
  public final TextView noRoom;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView windowType;

  /**
   * Only bind reaches this constructor, and it does so after all fifteen lookups have returned
   * non-null views. The public fields therefore never start out null.
   */
  private ItemRoomReservationRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView botTv, @NonNull RadiusTextView confirm, @NonNull RecyclerView foodRec,
      @NonNull RadiusTextView isOpen, @NonNull TextView itemBedSize,
      @NonNull RoundedAllImageView itemCover, @NonNull TextView itemName,
      @NonNull RadiusTextView itemNervous, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull TextView modelArea, @NonNull TextView noRoom, @NonNull TextView price,
      @NonNull TextView unit, @NonNull TextView windowType) {
    this.rootView = rootView;
    this.botTv = botTv;
    this.confirm = confirm;
    this.foodRec = foodRec;
    this.isOpen = isOpen;
    this.itemBedSize = itemBedSize;
    this.itemCover = itemCover;
    this.itemName = itemName;
    this.itemNervous = itemNervous;
    this.line = line;
    this.ll = ll;
    this.modelArea = modelArea;
    this.noRoom = noRoom;
    this.price = price;
    this.unit = unit;
    this.windowType = windowType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomReservationRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomReservationRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout parameters. Attaching follows through
    // addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_reservation_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomReservationRoomTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The fifteen lookups run from bot_tv to windowType, each guarded by a break out of this
    // block. For example, if food_rec and price are both absent, the third lookup breaks with id
    // equal to R.id.food_rec, and price is never checked.
    missingId: {
      id = R.id.bot_tv;
      TextView botTv = ViewBindings.findChildViewById(rootView, id);
      if (botTv == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.food_rec;
      // A view that has this id but is not a RecyclerView does not return null. The generic
      // lookup's result fails at this assignment with a ClassCastException.
      RecyclerView foodRec = ViewBindings.findChildViewById(rootView, id);
      if (foodRec == null) {
        break missingId;
      }

      id = R.id.is_open;
      RadiusTextView isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.item_bed_size;
      TextView itemBedSize = ViewBindings.findChildViewById(rootView, id);
      if (itemBedSize == null) {
        break missingId;
      }

      id = R.id.item_cover;
      RoundedAllImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nervous;
      RadiusTextView itemNervous = ViewBindings.findChildViewById(rootView, id);
      if (itemNervous == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.modelArea;
      TextView modelArea = ViewBindings.findChildViewById(rootView, id);
      if (modelArea == null) {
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

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.windowType;
      TextView windowType = ViewBindings.findChildViewById(rootView, id);
      if (windowType == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout; the cast throws otherwise, even after
      // every child has been found.
      return new ItemRoomReservationRoomTypeBinding((ConstraintLayout) rootView, botTv, confirm,
          foodRec, isOpen, itemBedSize, itemCover, itemName, itemNervous, line, ll, modelArea,
          noRoom, price, unit, windowType);
    }
    // The failing id is reported by its resource name instead of its integer value, which makes
    // the message match the identifiers used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
