/*
 * Wraps the item_new_people_bed_item layout, whose whole content is a single RadiusTextView root,
 * in a binding object. inflate builds the view and passes it to bind. Because there are no child
 * views to resolve, bind only checks for null, casts the root and exposes it both as getRoot and
 * as itemText.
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

public final class ItemNewPeopleBedItemBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView itemText;

  private ItemNewPeopleBedItemBinding(@NonNull RadiusTextView rootView,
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
  public static ItemNewPeopleBedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPeopleBedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RadiusTextView itself. parent must be non-null when attachToParent
    // is true, since it is then used for addView.
    View root = inflater.inflate(R.layout.item_new_people_bed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPeopleBedItemBinding bind(@NonNull View rootView) {
    // This is the only failure path for a null root, because no lookup follows that could report a
    // missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemText and rootView are the same object, and the cast throws ClassCastException unless the
    // root is a RadiusTextView.
    RadiusTextView itemText = (RadiusTextView) rootView;

    return new ItemNewPeopleBedItemBinding((RadiusTextView) rootView, itemText);
  }
}
