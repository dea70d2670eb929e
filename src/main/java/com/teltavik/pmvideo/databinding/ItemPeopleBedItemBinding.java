/*
 * Wraps the item_people_bed_item layout, whose content is a single RadiusTextView root, in a
 * binding object. inflate creates the view and passes it to bind. bind has no children to resolve,
 * so it just rejects null, casts the root and stores it as both rootView and itemText.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemPeopleBedItemBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView itemText;

  private ItemPeopleBedItemBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleBedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleBedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RadiusTextView itself. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_people_bed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleBedItemBinding bind(@NonNull View rootView) {
    // With no ID lookups in this method, this null check is the only error path besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other root type, and itemText ends up as the same
    // object as rootView.
    RadiusTextView itemText = (RadiusTextView) rootView;

    return new ItemPeopleBedItemBinding((RadiusTextView) rootView, itemText);
  }
}
