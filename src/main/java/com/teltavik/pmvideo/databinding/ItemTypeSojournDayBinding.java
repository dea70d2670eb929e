/*
 * Wraps an inflated item_type_sojourn_day tree and exposes two RecyclerViews and a TextView as
 * final fields. The inflate overloads build the tree and delegate to bind, which looks up the
 * three children in a fixed order and builds the object only when all are present.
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
 * Holds the views of item_type_sojourn_day. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeSojournDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sojournDayData;

  @NonNull
  public final TextView sojournDayMore;

  @NonNull
  public final RecyclerView sojournDayTitle;

  /**
   * Private, so bind is the only way in, and it relies on bind having found each of the four
   * views.
   */
  private ItemTypeSojournDayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView sojournDayData, @NonNull TextView sojournDayMore, @NonNull RecyclerView sojournDayTitle) {
    this.rootView = rootView;
    this.sojournDayData = sojournDayData;
    this.sojournDayMore = sojournDayMore;
    this.sojournDayTitle = sojournDayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSojournDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSojournDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_sojourn_day, parent, false);
    // The root was inflated unattached, so it is added here only on request, and a true flag with
    // a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSojournDayBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      // Lookups run in the order data, more, title, and the first missing one stops the rest. If
      // only sojourn_day_more is absent, id stays at R.id.sojourn_day_more and title is never
      // searched.
      id = R.id.sojourn_day_data;
      RecyclerView sojournDayData = ViewBindings.findChildViewById(rootView, id);
      if (sojournDayData == null) {
        break missingId;
      }

      id = R.id.sojourn_day_more;
      TextView sojournDayMore = ViewBindings.findChildViewById(rootView, id);
      if (sojournDayMore == null) {
        break missingId;
      }

      id = R.id.sojourn_day_title;
      RecyclerView sojournDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (sojournDayTitle == null) {
        break missingId;
      }

      // Casting after all lookups means a missing child is reported before any ClassCastException
      // from a root that is not a ConstraintLayout.
      return new ItemTypeSojournDayBinding((ConstraintLayout) rootView, sojournDayData, sojournDayMore, sojournDayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
