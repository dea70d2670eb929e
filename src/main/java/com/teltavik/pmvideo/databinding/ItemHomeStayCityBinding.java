/*
 * Binds the item_home_stay_city layout: a ConstraintLayout root with a selection marker and a name
 * label. inflate creates the tree and passes its root to bind, which finds both children by id and
 * throws a NullPointerException naming whichever is missing first.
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

public final class ItemHomeStayCityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView itemIsSelect;

  @NonNull
  public final TextView itemName;

  /**
   * Private; only bind creates instances, and only after both lookups succeed.
   */
  private ItemHomeStayCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView itemIsSelect, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIsSelect = itemIsSelect;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than the parent, while the parent, if any, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_stay_city, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayCityBinding bind(@NonNull View rootView) {
    int id;
    // item_is_select is checked before item_name; if both are missing, only item_is_select is
    // reported because the first break ends the block.
    missingId: {
      id = R.id.item_is_select;
      RadiusTextView itemIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemIsSelect == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeStayCityBinding((ConstraintLayout) rootView, itemIsSelect, itemName);
    }
    // The last id tried becomes a readable resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
