/*
 * Inflates the item_type_all_net_list layout, or wraps an existing view from it, and checks for
 * three required children: two RecyclerViews and one TextView. bind looks them up in a fixed order
 * and builds the binding only when all three exist; both inflate overloads feed into it, so no
 * instance can hold a missing view.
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
 * Holds the views of item_type_all_net_list. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeAllNetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allNetData;

  @NonNull
  public final TextView allNetMore;

  @NonNull
  public final RecyclerView allNetTitle;

  /**
   * Private, called once from bind with the three views already found.
   */
  private ItemTypeAllNetListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allNetData, @NonNull TextView allNetMore, @NonNull RecyclerView allNetTitle) {
    this.rootView = rootView;
    this.allNetData = allNetData;
    this.allNetMore = allNetMore;
    this.allNetTitle = allNetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeAllNetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeAllNetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_all_net_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeAllNetListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.all_net_data;
      RecyclerView allNetData = ViewBindings.findChildViewById(rootView, id);
      if (allNetData == null) {
        break missingId;
      }

      id = R.id.all_net_more;
      TextView allNetMore = ViewBindings.findChildViewById(rootView, id);
      if (allNetMore == null) {
        // Stopping here means all_net_title is never searched, so if both all_net_more and
        // all_net_title are missing, the message names only all_net_more.
        break missingId;
      }

      id = R.id.all_net_title;
      RecyclerView allNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (allNetTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout; this is checked only
      // after all three lookups pass.
      return new ItemTypeAllNetListBinding((ConstraintLayout) rootView, allNetData, allNetMore, allNetTitle);
    }
    // The id left in place by the break is turned into its resource name, such as
    // package:id/all_net_data when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
