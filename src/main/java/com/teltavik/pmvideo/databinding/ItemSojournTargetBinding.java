/*
 * Gives typed references to the views of the item_sojourn_target layout: a CardView root with an
 * image, two RadiusTextViews and five text views. inflate creates the layout and passes its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. Lookups run in a
 * fixed order, and the first one that finds nothing ends the search with an exception, so a
 * returned binding is always complete. All fields are final and assigned once by the private
 * constructor.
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

public final class ItemSojournTargetBinding implements ViewBinding {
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
  public final RadiusTextView itemLocation;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView tv;

  private ItemSojournTargetBinding(@NonNull CardView rootView, @NonNull RadiusTextView hasRoom,
      @NonNull ImageView itemCover, @NonNull TextView itemGoToCount, @NonNull TextView itemInfo,
      @NonNull TextView itemIsFree, @NonNull RadiusTextView itemLocation, @NonNull TextView itemName,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.hasRoom = hasRoom;
    this.itemCover = itemCover;
    this.itemGoToCount = itemGoToCount;
    this.itemInfo = itemInfo;
    this.itemIsFree = itemIsFree;
    this.itemLocation = itemLocation;
    this.itemName = itemName;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the card is inflated with no container layout parameters and is returned
   * unattached.
   */
  @NonNull
  public static ItemSojournTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSojournTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the card and bind can cast it;
    // when attachToParent is true the next lines attach it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sojourn_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSojournTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.has_room;
      // findChildViewById returns whatever type the receiving variable declares, so a view with
      // this id that is not a RadiusTextView fails here with ClassCastException rather than
      // producing null.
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
      // item_location is read as a RadiusTextView, so the view carrying this id in the layout must
      // be that class or a subclass of it.
      RadiusTextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the root passed to bind must be a CardView,
      // otherwise this cast throws even though every child was present.
      return new ItemSojournTargetBinding((CardView) rootView, hasRoom, itemCover, itemGoToCount,
          itemInfo, itemIsFree, itemLocation, itemName, tv);
    }
    // After a break, id still holds the id of the lookup that failed, so the message names that
    // view; a missing tv, for example, yields the resource name of R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
