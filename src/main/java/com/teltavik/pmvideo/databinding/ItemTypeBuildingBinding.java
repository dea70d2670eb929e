/*
 * Inflates the item_type_building layout, or wraps an existing view from it, and checks for its
 * two required children: a RecyclerView and a TextView. Both inflate overloads pass their root to
 * bind, which finds the children in order and reports the first absent one, so a finished binding
 * always holds both.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_type_building. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeBuildingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept as a ConstraintLayout after the cast and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView buildingData;

  @NonNull
  public final TextView buildingMore;

  private ItemTypeBuildingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView buildingData, @NonNull TextView buildingMore) {
    this.rootView = rootView;
    this.buildingData = buildingData;
    this.buildingMore = buildingMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent, if any, only decides its LayoutParams.
    View root = inflater.inflate(R.layout.item_type_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBuildingBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.building_data;
      // A view with this id of a type other than RecyclerView fails the assignment with
      // ClassCastException.
      RecyclerView buildingData = ViewBindings.findChildViewById(rootView, id);
      if (buildingData == null) {
        break missingId;
      }

      id = R.id.building_more;
      TextView buildingMore = ViewBindings.findChildViewById(rootView, id);
      if (buildingMore == null) {
        // If building_data was found but building_more is missing, id still holds building_more at
        // this break, so the error names building_more.
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemTypeBuildingBinding((ConstraintLayout) rootView, buildingData, buildingMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message ends with the resource name,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
