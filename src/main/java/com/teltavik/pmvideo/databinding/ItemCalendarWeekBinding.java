/*
 * Wraps the item_calendar_week layout, whose only view is a TextView, so callers reach it through
 * a typed field. Callers either inflate, which builds the view and passes it to bind, or call bind
 * on an existing view. In both cases root and week end up as the same TextView.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;

public final class ItemCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView week;

  private ItemCalendarWeekBinding(@NonNull TextView rootView, @NonNull TextView week) {
    this.rootView = rootView;
    this.week = week;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the TextView, so no child lookup happens; a root of any other
    // type fails this cast with ClassCastException.
    TextView week = (TextView) rootView;

    return new ItemCalendarWeekBinding((TextView) rootView, week);
  }
}
