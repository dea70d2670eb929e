/*
 * Gives typed access to the item_home_stay_type_item layout, whose root is a single
 * RadiusTextView. bind casts that root and exposes it both as itemTypeText and through getRoot, so
 * the two always refer to one view.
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

public final class ItemHomeStayTypeItemBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView itemTypeText;

  private ItemHomeStayTypeItemBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView itemTypeText) {
    this.rootView = rootView;
    this.itemTypeText = itemTypeText;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_stay_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayTypeItemBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, a null root is the only failure checked by hand, and it is
    // reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup, just a cast of the root. Any view that is not a RadiusTextView fails
    // with ClassCastException.
    RadiusTextView itemTypeText = (RadiusTextView) rootView;

    return new ItemHomeStayTypeItemBinding((RadiusTextView) rootView, itemTypeText);
  }
}
