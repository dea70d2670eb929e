/*
 * Wraps an inflated item_type_new_sojourn_item tree whose only checked child is one ImageView; the
 * inflate overloads create the tree and hand it to bind, which verifies that child and builds the
 * object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_type_new_sojourn_item. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeNewSojournItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  private ItemTypeNewSojournItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNewSojournItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNewSojournItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent size the root's LayoutParams while leaving
    // the adding to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_new_sojourn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNewSojournItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      // This is the single lookup, so on failure id can only be R.id.item_img.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing item_img is reported as a
      // NullPointerException even when the root is not a ConstraintLayout, a case that would
      // otherwise give ClassCastException.
      return new ItemTypeNewSojournItemBinding((ConstraintLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
