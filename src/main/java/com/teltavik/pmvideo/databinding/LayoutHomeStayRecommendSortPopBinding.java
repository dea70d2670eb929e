/*
 * Binds the layout_home_stay_recommend_sort_pop layout to a LinearLayout root and three required
 * children: a line view, a RecyclerView and a transparent view. Callers either inflate through the
 * static inflate methods or pass an existing root to bind. Either way bind verifies each id before
 * the constructor runs, and throws with the missing id's resource name otherwise.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class LayoutHomeStayRecommendSortPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final View transparentView;

  /**
   * Private, so every instance comes from a bind call in which all three lookups succeeded.
   */
  private LayoutHomeStayRecommendSortPopBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView rec, @NonNull View transparentView) {
    this.rootView = rootView;
    this.line = line;
    this.rec = rec;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStayRecommendSortPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStayRecommendSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_home_stay_recommend_sort_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStayRecommendSortPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Ids are tried in the order line, rec, transparent_view, and the first one missing is the one
    // reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root type makes it throw
      // ClassCastException.
      return new LayoutHomeStayRecommendSortPopBinding((LinearLayout) rootView, line, rec,
          transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
