/*
 * Binds the item_arrival_time layout, whose root is itself a RadiusTextView. There is no child
 * lookup: bind casts the root and stores it twice, as rootView and as itemName, so both fields
 * refer to the same view.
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

public final class ItemArrivalTimeBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView itemName;

  private ItemArrivalTimeBinding(@NonNull RadiusTextView rootView, @NonNull RadiusTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrivalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the text view itself. When asked to, addView
    // attaches it to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_arrival_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrivalTimeBinding bind(@NonNull View rootView) {
    // Explicit null check, because the method never calls a lookup on rootView that would fail on
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so itemName is the root cast to RadiusTextView. A root of another
    // class throws ClassCastException here.
    RadiusTextView itemName = (RadiusTextView) rootView;

    return new ItemArrivalTimeBinding((RadiusTextView) rootView, itemName);
  }
}
