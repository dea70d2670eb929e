/*
 * Wraps the item_price_sort layout, a ConstraintLayout root with one RadiusTextView child, in a
 * binding object. inflate builds the tree and bind finds the item_title child by ID, then casts
 * the root. Any binding returned is complete, because a missing child ends in an exception naming
 * it.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemPriceSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView itemTitle;

  private ItemPriceSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root because attachToParent is passed as false.
    // parent is used for addView only when the caller asks to attach, so it must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_price_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById returns null if no view below the root has this ID. The generic result
      // is assigned to RadiusTextView, so a view of another class throws ClassCastException.
      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing item_title is reported
      // before a wrong root type.
      return new ItemPriceSortBinding((ConstraintLayout) rootView, itemTitle);
    }
    // This is reached only when item_title was not found, so id is that ID, and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
