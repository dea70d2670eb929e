/*
 * Binds the item_calendar_day layout, a LinearLayout root with three TextViews looked up by id.
 * inflate creates the tree and passes it to bind, or a caller can call bind on an existing root.
 * bind checks tvCheckInOut, then tvDay, then tvFestival. It builds the binding only if all three
 * exist, and otherwise throws naming the first one missing.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so it must be this layout's root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckInOut;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFestival;

  /**
   * Private, and called only after bind has found all three children, so none is null.
   */
  private ItemCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheckInOut,
      @NonNull TextView tvDay, @NonNull TextView tvFestival) {
    this.rootView = rootView;
    this.tvCheckInOut = tvCheckInOut;
    this.tvDay = tvDay;
    this.tvFestival = tvFestival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the day cell itself is returned. The optional parent only supplies
    // LayoutParams, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvCheckInOut and tvFestival are both missing, only tvCheckInOut is reported, because
      // the checks stop at the first failure.
      id = R.id.tvCheckInOut;
      TextView tvCheckInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInOut == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      return new ItemCalendarDayBinding((LinearLayout) rootView, tvCheckInOut, tvDay, tvFestival);
    }
    // Looks up the name of the id that failed so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
