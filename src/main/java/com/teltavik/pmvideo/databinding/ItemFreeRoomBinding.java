/*
 * Binds the item_free_room layout to typed references for its root and eight required child views.
 * inflate builds the view tree and passes its root to bind, which looks up each child by id and,
 * only when all are found, wraps them in an immutable holder. A caller can also call bind directly
 * on a root that is already inflated. If any child is absent, construction stops with a
 * NullPointerException naming that id, so every public field of an existing instance is non-null.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

public final class ItemFreeRoomBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * incoming view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceUnit;

  @NonNull
  public final RadiusTextView itemRtv;

  @NonNull
  public final TextView itemScoreComment;

  @NonNull
  public final RadiusTextView itemType;

  @NonNull
  public final TextView itemTypeLocation;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * just stores what it is given.
   */
  private ItemFreeRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedAllImageView itemCover, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull TextView itemPriceUnit,
      @NonNull RadiusTextView itemRtv, @NonNull TextView itemScoreComment,
      @NonNull RadiusTextView itemType, @NonNull TextView itemTypeLocation) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.itemRtv = itemRtv;
    this.itemScoreComment = itemScoreComment;
    this.itemType = itemType;
    this.itemTypeLocation = itemTypeLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // returned view the item's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_free_room, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and falls through to the
    // throw; lookups follow field order, so with item_cover present but item_name absent, the
    // message names item_name.
    missingId: {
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

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_unit;
      TextView itemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceUnit == null) {
        break missingId;
      }

      id = R.id.item_rtv;
      RadiusTextView itemRtv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtv == null) {
        break missingId;
      }

      id = R.id.item_score_comment;
      TextView itemScoreComment = ViewBindings.findChildViewById(rootView, id);
      if (itemScoreComment == null) {
        break missingId;
      }

      id = R.id.item_type;
      RadiusTextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_type_location;
      TextView itemTypeLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeLocation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other root class.
      return new ItemFreeRoomBinding((ConstraintLayout) rootView, itemCover, itemName, itemPrice,
          itemPriceUnit, itemRtv, itemScoreComment, itemType, itemTypeLocation);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
