/*
 * Binds the item_collect_room_data layout, whose root is a RadiusConstraintLayout, to eight typed
 * child-view fields. Both inflate overloads end in bind, which resolves each child by ID in
 * declaration order. All eight children must exist, or bind throws instead of returning a partial
 * binding.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

public final class ItemCollectRoomDataBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView collect;

  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final RadiusTextView itemFirstTag;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadiusTextView itemPrice;

  @NonNull
  public final RadiusTextView itemScore;

  @NonNull
  public final RadiusTextView itemSecondTag;

  @NonNull
  public final RadiusTextView itemUnit;

  private ItemCollectRoomDataBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView collect, @NonNull RoundedAllImageView itemCover,
      @NonNull RadiusTextView itemFirstTag, @NonNull TextView itemName,
      @NonNull RadiusTextView itemPrice, @NonNull RadiusTextView itemScore,
      @NonNull RadiusTextView itemSecondTag, @NonNull RadiusTextView itemUnit) {
    this.rootView = rootView;
    this.collect = collect;
    this.itemCover = itemCover;
    this.itemFirstTag = itemFirstTag;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemScore = itemScore;
    this.itemSecondTag = itemSecondTag;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not applied, and attachToParent is
    // false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters, with attach false, makes inflate return the root
    // view rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_collect_room_data, parent, false);
    // attachToParent true requires a non-null parent; the view is added after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRoomDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this block skips the constructor call and falls to the throw below, with id
    // still holding the ID of the lookup that returned null, such as R.id.item_price if only the
    // price view is absent.
    missingId: {
      id = R.id.collect;
      RadiusTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.item_cover;
      RoundedAllImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_first_tag;
      RadiusTextView itemFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstTag == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      RadiusTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_score;
      RadiusTextView itemScore = ViewBindings.findChildViewById(rootView, id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.item_second_tag;
      RadiusTextView itemSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondTag == null) {
        break missingId;
      }

      id = R.id.item_unit;
      RadiusTextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view; the root cast fails with
      // ClassCastException if the layout root is another type.
      return new ItemCollectRoomDataBinding((RadiusConstraintLayout) rootView, collect, itemCover,
          itemFirstTag, itemName, itemPrice, itemScore, itemSecondTag, itemUnit);
    }
    // The message carries the resource name for id rather than its raw integer, so it points at
    // the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
