/*
 * Binds the item_home_stay_detail_service_item layout, whose root is itself a single TextView.
 * inflate creates that view and calls bind, which needs no child lookup and only casts the root;
 * getRoot and itemText therefore refer to the same object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;

public final class ItemHomeStayDetailServiceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  /**
   * Both arguments are the same view when called from bind.
   */
  private ItemHomeStayDetailServiceItemBinding(@NonNull TextView rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayDetailServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayDetailServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView itself rather than the parent, so bind's cast applies to the
    // right view.
    View root = inflater.inflate(R.layout.item_home_stay_detail_service_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayDetailServiceItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no child lookup nothing else would fail early on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView itemText = (TextView) rootView;

    return new ItemHomeStayDetailServiceItemBinding((TextView) rootView, itemText);
  }
}
