/*
 * Binds the item_room_reservation_title layout, whose root is a LinearLayout holding a
 * RadiusLinearLayout (item_img) and a RadiusTextView (item_title). inflate creates the tree and
 * calls bind. bind resolves both children in order and returns a binding whose fields are fixed
 * for its lifetime. If either child is absent, bind throws instead, naming the first one not
 * found.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemRoomReservationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout itemImg;

  @NonNull
  public final RadiusTextView itemTitle;

  private ItemRoomReservationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout itemImg, @NonNull RadiusTextView itemTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomReservationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomReservationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters but stays detached. It is
    // added to the parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_reservation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomReservationTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // item_img is checked first, then item_title. A break leaves id on the failed lookup, so if
    // both are absent, only item_img is named in the exception.
    missingId: {
      id = R.id.item_img;
      RadiusLinearLayout itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings here, this one requires the root to be a
      // LinearLayout. Any other root type fails at this cast with a ClassCastException.
      return new ItemRoomReservationTitleBinding((LinearLayout) rootView, itemImg, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
