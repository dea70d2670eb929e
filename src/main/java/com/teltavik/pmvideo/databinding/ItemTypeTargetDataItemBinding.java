/*
 * Wraps one inflated item layout whose root is a RadiusConstraintLayout and exposes six of its
 * child views as final fields, so callers can reach them without doing their own id lookups. Both
 * inflate methods build the view tree and hand its root to bind. bind looks up every child by id
 * in a fixed order and is the only caller of the private constructor. A binding therefore exists
 * only when all six views were found; otherwise bind throws and nothing is created.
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
import com.teltavik.pmvideo.ui.widget.image.RoundedTopImageView;

public final class ItemTypeTargetDataItemBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView hasRoom;

  @NonNull
  public final RoundedTopImageView targetCover;

  @NonNull
  public final RadiusTextView targetGoCount;

  @NonNull
  public final TextView targetInfo;

  @NonNull
  public final RadiusTextView targetLocation;

  @NonNull
  public final TextView targetName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemTypeTargetDataItemBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView hasRoom, @NonNull RoundedTopImageView targetCover,
      @NonNull RadiusTextView targetGoCount, @NonNull TextView targetInfo,
      @NonNull RadiusTextView targetLocation, @NonNull TextView targetName) {
    this.rootView = rootView;
    this.hasRoom = hasRoom;
    this.targetCover = targetCover;
    this.targetGoCount = targetGoCount;
    this.targetInfo = targetInfo;
    this.targetLocation = targetLocation;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTargetDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTargetDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the item root rather than the
    // parent, and bind gets the view it expects; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_type_target_data_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly; the root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTargetDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that failed.
      id = R.id.has_room;
      RadiusTextView hasRoom = ViewBindings.findChildViewById(rootView, id);
      if (hasRoom == null) {
        break missingId;
      }

      id = R.id.target_cover;
      RoundedTopImageView targetCover = ViewBindings.findChildViewById(rootView, id);
      if (targetCover == null) {
        break missingId;
      }

      id = R.id.target_go_count;
      RadiusTextView targetGoCount = ViewBindings.findChildViewById(rootView, id);
      if (targetGoCount == null) {
        break missingId;
      }

      id = R.id.target_info;
      TextView targetInfo = ViewBindings.findChildViewById(rootView, id);
      if (targetInfo == null) {
        break missingId;
      }

      id = R.id.target_location;
      RadiusTextView targetLocation = ViewBindings.findChildViewById(rootView, id);
      if (targetLocation == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RadiusConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemTypeTargetDataItemBinding((RadiusConstraintLayout) rootView, hasRoom,
          targetCover, targetGoCount, targetInfo, targetLocation, targetName);
    }
    // The name reads like "com.teltavik.pmvideo:id/has_room".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if target_cover and target_name are both absent, the message names only
    // target_cover, because the checks stop at the first null in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
