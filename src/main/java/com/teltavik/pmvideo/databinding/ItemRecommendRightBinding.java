/*
 * Wraps the item_recommend_right layout, a RadiusConstraintLayout root with eight children, in a
 * binding object. The children are RadiusTextView, RoundedAllImageView, ImageView and TextView
 * instances. inflate creates the tree and hands the root to bind. bind resolves the children one
 * by one in a fixed order and stops at the first missing ID. Only when all eight are found does it
 * cast the root and build the binding, so callers never receive a binding with a null field.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

public final class ItemRecommendRightBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView hasRoom;

  @NonNull
  public final RadiusTextView inVillage;

  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRank;

  @NonNull
  public final TextView location;

  @NonNull
  public final RadiusTextView preempt;

  @NonNull
  public final TextView tese;

  private ItemRecommendRightBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView hasRoom, @NonNull RadiusTextView inVillage,
      @NonNull RoundedAllImageView itemCover, @NonNull TextView itemName,
      @NonNull ImageView itemRank, @NonNull TextView location, @NonNull RadiusTextView preempt,
      @NonNull TextView tese) {
    this.rootView = rootView;
    this.hasRoom = hasRoom;
    this.inVillage = inVillage;
    this.itemCover = itemCover;
    this.itemName = itemName;
    this.itemRank = itemRank;
    this.location = location;
    this.preempt = preempt;
    this.tese = tese;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToParent is false here. When the caller
    // asks to attach, the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.item_recommend_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Children are looked up in the order has_room, in_village, item_cover, item_name,
      // item_rank, location, preempt, tese. For example, if both location and tese are missing,
      // the exception names location, because that lookup comes first.
      id = R.id.has_room;
      RadiusTextView hasRoom = ViewBindings.findChildViewById(rootView, id);
      if (hasRoom == null) {
        break missingId;
      }

      id = R.id.in_village;
      RadiusTextView inVillage = ViewBindings.findChildViewById(rootView, id);
      if (inVillage == null) {
        break missingId;
      }

      id = R.id.item_cover;
      // The generic lookup result is assigned to RoundedAllImageView without a checked cast, so a
      // view with this ID but a different class throws ClassCastException.
      RoundedAllImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_rank;
      ImageView itemRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRank == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.preempt;
      RadiusTextView preempt = ViewBindings.findChildViewById(rootView, id);
      if (preempt == null) {
        break missingId;
      }

      id = R.id.tese;
      TextView tese = ViewBindings.findChildViewById(rootView, id);
      if (tese == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so missing children are reported before a
      // wrong root type.
      return new ItemRecommendRightBinding((RadiusConstraintLayout) rootView, hasRoom, inVillage,
          itemCover, itemName, itemRank, location, preempt, tese);
    }
    // Since id is updated before every lookup, it names exactly the child that returned null.
    // getResourceName converts it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
