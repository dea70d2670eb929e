/*
 * Binds the item_conprehensive_sort_right layout to typed fields for its ConstraintLayout root, a
 * title, a RecyclerView and a FlowLayout. inflate creates the layout and calls bind. bind reuses
 * the root as itemBg, looks up the other three children by ID, and throws with the name of the
 * first missing ID.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

public final class ItemConprehensiveSortRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final RadiusTextView itemTitle;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final FlowLayout tags;

  private ItemConprehensiveSortRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull RadiusTextView itemTitle,
      @NonNull RecyclerView rec, @NonNull FlowLayout tags) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemTitle = itemTitle;
    this.rec = rec;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConprehensiveSortRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConprehensiveSortRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; with a non-null parent, the
    // root still receives layout parameters from it.
    View root = inflater.inflate(R.layout.item_conprehensive_sort_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConprehensiveSortRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // itemBg is the layout root itself, so it needs no lookup and can never be the missing view,
      // and itemBg and getRoot() return the same object. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any ID search.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // The ID searches start here, so on failure id is item_title, rec or tags, whichever is
      // reached first with no match.
      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tags;
      FlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      return new ItemConprehensiveSortRightBinding((ConstraintLayout) rootView, itemBg, itemTitle,
          rec, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
