/*
 * Gives typed, direct references to the views of the item_sojourn_day_rank layout: a CardView root
 * holding one image, one RadiusTextView and six text views. Both inflate overloads build the
 * layout and pass its root to bind, and callers may also call bind on a root inflated some other
 * way. bind resolves every child id in a fixed order and either returns a fully populated instance
 * or throws, so a returned binding never holds a null field. Fields are final and set once in the
 * private constructor.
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

public final class ItemSojournDayRankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusTextView hasRoom;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemGoToCount;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemIsFree;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRank;

  /**
   * Stores the views exactly as given without checking them, which is why only bind calls it,
   * after every lookup has succeeded.
   */
  private ItemSojournDayRankBinding(@NonNull CardView rootView, @NonNull RadiusTextView hasRoom,
      @NonNull ImageView itemCover, @NonNull TextView itemGoToCount, @NonNull TextView itemInfo,
      @NonNull TextView itemIsFree, @NonNull TextView itemLocation, @NonNull TextView itemName,
      @NonNull TextView itemRank) {
    this.rootView = rootView;
    this.hasRoom = hasRoom;
    this.itemCover = itemCover;
    this.itemGoToCount = itemGoToCount;
    this.itemInfo = itemInfo;
    this.itemIsFree = itemIsFree;
    this.itemLocation = itemLocation;
    this.itemName = itemName;
    this.itemRank = itemRank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated card gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSojournDayRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSojournDayRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always the card itself rather than the
    // parent, which bind needs for its cast; the parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sojourn_day_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSojournDayRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns its id to id before searching, so after a break id names the exact view
    // that was absent; if has_room and item_cover are found but item_go_to_count is not, id equals
    // R.id.item_go_to_count and no later lookup runs.
    missingId: {
      id = R.id.has_room;
      RadiusTextView hasRoom = ViewBindings.findChildViewById(rootView, id);
      if (hasRoom == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_go_to_count;
      TextView itemGoToCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGoToCount == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_is_free;
      TextView itemIsFree = ViewBindings.findChildViewById(rootView, id);
      if (itemIsFree == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_rank;
      TextView itemRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRank == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a CardView or this cast
      // throws ClassCastException.
      return new ItemSojournDayRankBinding((CardView) rootView, hasRoom, itemCover, itemGoToCount,
          itemInfo, itemIsFree, itemLocation, itemName, itemRank);
    }
    // Converts the numeric id to its package:type/entry resource name so the exception message
    // identifies the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
