/*
 * Turns the item_room_meal_voucher layout into an object with typed fields. Both inflate overloads
 * build the layout and pass its root to bind. bind finds seven required descendants under a
 * ConstraintLayout root and then either returns a binding that holds them or throws. Callers fill
 * a row through the public fields and place it with getRoot. Every field is final and set once in
 * the private constructor, so a binding keeps referring to the view tree it was bound with.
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

public final class ItemRoomMealVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView expired;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemName;

  /**
   * This field is typed as the project's RadiusTextView. If the view found for item_rtv is of
   * another class, the assignment in bind fails with a ClassCastException rather than producing
   * null.
   */
  @NonNull
  public final RadiusTextView itemRtv;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView toUse;

  private ItemRoomMealVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allCount,
      @NonNull TextView expired, @NonNull TextView itemInfo, @NonNull TextView itemName,
      @NonNull RadiusTextView itemRtv, @NonNull TextView itemState, @NonNull TextView toUse) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.expired = expired;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
    this.itemRtv = itemRtv;
    this.itemState = itemState;
    this.toUse = toUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMealVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMealVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are generated for that
    // container. Attaching stays false here and is done by addView below when asked for, so the
    // same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_room_meal_voucher, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMealVoucherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, and id still holds the
    // resource that was not found. Reaching the return means all seven views were present. For
    // example, if both item_name and to_use are absent, the sequence stops at the fourth lookup
    // and item_name is the one reported.
    missingId: {
      id = R.id.all_count;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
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

      id = R.id.item_rtv;
      RadiusTextView itemRtv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtv == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.to_use;
      TextView toUse = ViewBindings.findChildViewById(rootView, id);
      if (toUse == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails with a
      // ClassCastException at this cast, even when every child was found.
      return new ItemRoomMealVoucherBinding((ConstraintLayout) rootView, allCount, expired, itemInfo,
          itemName, itemRtv, itemState, toUse);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message is readable without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
