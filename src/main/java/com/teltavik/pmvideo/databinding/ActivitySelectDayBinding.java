/*
 * Wraps the select-day layout: inflates it, or takes a root that is already inflated, then finds
 * ten child views by id and keeps them in public final fields so callers skip their own lookups.
 * Both inflate methods end in bind. Bind fails with a NullPointerException naming the first absent
 * id, so a binding exists only when every lookup succeeded.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;

public final class ActivitySelectDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDay;

  @NonNull
  public final View botShadow;

  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView close;

  @NonNull
  public final RadiusLinearLayout confirm;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  @NonNull
  public final RecyclerView weekRec;

  private ActivitySelectDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allDay,
      @NonNull View botShadow, @NonNull RecyclerView calendarView, @NonNull TextView clear,
      @NonNull TextView close, @NonNull RadiusLinearLayout confirm, @NonNull ConstraintLayout main,
      @NonNull TextView title, @NonNull View topShadow, @NonNull RecyclerView weekRec) {
    this.rootView = rootView;
    this.allDay = allDay;
    this.botShadow = botShadow;
    this.calendarView = calendarView;
    this.clear = clear;
    this.close = close;
    this.confirm = confirm;
    this.main = main;
    this.title = title;
    this.topShadow = topShadow;
    this.weekRec = weekRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and the inflater does not turn the root's
    // layout attributes into parameters for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attachToRoot
    // stays false so that attaching is left to the flag checked below.
    View root = inflater.inflate(R.layout.activity_select_day, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block, so only
    // one absent view is reported even when several are missing; with all_day present and
    // bot_shadow absent, id still holds R.id.bot_shadow when the break lands.
    missingId: {
      id = R.id.all_day;
      TextView allDay = ViewBindings.findChildViewById(rootView, id);
      if (allDay == null) {
        break missingId;
      }

      id = R.id.bot_shadow;
      View botShadow = ViewBindings.findChildViewById(rootView, id);
      if (botShadow == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      RecyclerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusLinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root itself becomes main without a lookup, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException, and only after all_day through confirm were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.week_rec;
      RecyclerView weekRec = ViewBindings.findChildViewById(rootView, id);
      if (weekRec == null) {
        break missingId;
      }

      return new ActivitySelectDayBinding((ConstraintLayout) rootView, allDay, botShadow,
          calendarView, clear, close, confirm, main, title, topShadow, weekRec);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
