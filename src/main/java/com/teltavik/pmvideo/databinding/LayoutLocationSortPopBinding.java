/*
 * Holds the six views of layout_location_sort_pop under a ConstraintLayout root: two
 * RecyclerViews, the clear and confirm RadiusTextViews, and the plain bg and transparentView. The
 * inflate overloads create the tree and delegate to bind. bind resolves ids in field order and
 * either constructs the holder or throws, naming the first id it could not find.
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

public final class LayoutLocationSortPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RadiusTextView clear;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final RecyclerView leftRec;

  @NonNull
  public final RecyclerView rightRec;

  @NonNull
  public final View transparentView;

  private LayoutLocationSortPopBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RadiusTextView clear, @NonNull RadiusTextView confirm,
      @NonNull RecyclerView leftRec, @NonNull RecyclerView rightRec,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.bg = bg;
    this.clear = clear;
    this.confirm = confirm;
    this.leftRec = leftRec;
    this.rightRec = rightRec;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSortPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location_sort_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSortPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bg;
      // The lookup's generic result is cast to the declared local type at assignment, so a view of
      // the wrong class under this id throws ClassCastException instead of reaching the null
      // check.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      RadiusTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.left_rec;
      RecyclerView leftRec = ViewBindings.findChildViewById(rootView, id);
      if (leftRec == null) {
        break missingId;
      }

      id = R.id.right_rec;
      RecyclerView rightRec = ViewBindings.findChildViewById(rootView, id);
      if (rightRec == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; rootView must itself be a
      // ConstraintLayout or the cast fails.
      return new LayoutLocationSortPopBinding((ConstraintLayout) rootView, bg, clear, confirm,
          leftRec, rightRec, transparentView);
    }
    // Runs only after a break, with id left at the failed lookup, e.g. R.id.left_rec when bg,
    // clear and confirm are found but left_rec is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
