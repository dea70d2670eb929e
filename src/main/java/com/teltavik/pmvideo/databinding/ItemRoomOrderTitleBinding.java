/*
 * Binds the item_room_order_title layout, a ConstraintLayout root holding two required views: a
 * TextView for item_tip_count and a RadiusTextView for item_title. inflate creates the tree and
 * passes its root to bind. bind looks up both children and either builds the immutable binding or
 * throws with the resource name of the first one not found.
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

public final class ItemRoomOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTipCount;

  @NonNull
  public final RadiusTextView itemTitle;

  private ItemRoomOrderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTipCount, @NonNull RadiusTextView itemTitle) {
    this.rootView = rootView;
    this.itemTipCount = itemTipCount;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. addView then attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_room_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOrderTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // item_tip_count is checked before item_title. If both are missing, id still holds
    // R.id.item_tip_count at the break, so that is the name reported.
    missingId: {
      id = R.id.item_tip_count;
      TextView itemTipCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTipCount == null) {
        break missingId;
      }

      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemRoomOrderTitleBinding((ConstraintLayout) rootView, itemTipCount, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
