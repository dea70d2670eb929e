/*
 * Wraps an inflated item_type_sojourn_data_item tree and exposes its one TextView; both inflate
 * overloads end in bind, which checks for that child and, if it is found, stores it with the root
 * cast to ConstraintLayout.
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

/**
 * Holds the views of item_type_sojourn_data_item. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeSojournDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  private ItemTypeSojournDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSojournDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root keeps no parent-derived LayoutParams and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSojournDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_sojourn_data_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it, and the
    // root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSojournDataItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemTypeSojournDataItemBinding((ConstraintLayout) rootView, itemName);
    }
    // Only reached when item_name is absent, so the message always names that one id, in the form
    // package:id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
