/*
 * Binds the item_home_stay_detail_recommend layout, a CardView root with an image and four text
 * labels, to typed fields. inflate creates the tree and calls bind, which looks up the five
 * children in field order and builds the holder only when all of them exist. The first id it
 * cannot find is reported through a NullPointerException carrying that id's resource name.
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

public final class ItemHomeStayDetailRecommendBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; bind casts to CardView, so the layout must have one at its top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemDiscount;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  /**
   * Private; bind is the only caller and passes only references it has checked.
   */
  private ItemHomeStayDetailRecommendBinding(@NonNull CardView rootView,
      @NonNull ImageView itemCover, @NonNull TextView itemDiscount, @NonNull TextView itemInfo,
      @NonNull TextView itemMoney, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDiscount = itemDiscount;
    this.itemInfo = itemInfo;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_home_stay_detail_recommend, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayDetailRecommendBinding bind(@NonNull View rootView) {
    // Records the id of each step so the failure path can name it.
    int id;
    // A null result from any lookup breaks past the return; if item_money alone is missing,
    // item_cover, item_discount and item_info pass and the error names item_money.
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

      // Reached only when all five lookups succeed; a non-CardView root throws ClassCastException.
      return new ItemHomeStayDetailRecommendBinding((CardView) rootView, itemCover, itemDiscount,
          itemInfo, itemMoney, itemName);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
