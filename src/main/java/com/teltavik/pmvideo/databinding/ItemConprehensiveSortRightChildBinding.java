/*
 * Provides typed access to the item_conprehensive_sort_right_child layout: its ConstraintLayout
 * root, also exposed as itemBg, plus a title TextView and a FlowLayout. Both inflate overloads end
 * in bind, which requires the two children to be found by ID.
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
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

public final class ItemConprehensiveSortRightChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FlowLayout tags;

  private ItemConprehensiveSortRightChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull TextView itemTitle, @NonNull FlowLayout tags) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemTitle = itemTitle;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConprehensiveSortRightChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConprehensiveSortRightChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_conprehensive_sort_right_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConprehensiveSortRightChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // itemBg is taken straight from the root with a cast rather than searched for, so it always
      // equals getRoot(); a root of another type fails with ClassCastException before any lookup.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // If item_title is absent, the break happens here with id set to item_title and tags is
      // never checked; tags is named only when the title was found.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tags;
      FlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      return new ItemConprehensiveSortRightChildBinding((ConstraintLayout) rootView, itemBg,
          itemTitle, tags);
    }
    // The message is built only on the failure path, after the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
