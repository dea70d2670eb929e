/*
 * Exposes the views of the layout_home_stay_city_pop layout, whose root is a LinearLayout, through
 * six required fields. The fields include a RecyclerView, a RadiusTextView and two plain View
 * references. inflate builds the view tree and delegates to bind. bind resolves every id before
 * constructing the binding, so callers never see a partly filled instance.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayoutHomeStayCityPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final TextView hotRecommend;

  /**
   * Typed as plain View, so bind accepts any widget with this id without a type check beyond View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final View transparentView;

  /**
   * Only bind calls this, and only with six non-null views.
   */
  private LayoutHomeStayCityPopBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull RadiusTextView confirm, @NonNull TextView hotRecommend, @NonNull View line,
      @NonNull RecyclerView rec, @NonNull View transparentView) {
    this.rootView = rootView;
    this.clear = clear;
    this.confirm = confirm;
    this.hotRecommend = hotRecommend;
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
  public static LayoutHomeStayCityPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStayCityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent's type still shapes the root's layout
    // params, and attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_home_stay_city_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStayCityPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups stop at the first absent id. For example, with both hot_recommend and rec missing,
    // the error names hot_recommend.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.hot_recommend;
      TextView hotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (hotRecommend == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeStayCityPopBinding((LinearLayout) rootView, clear, confirm, hotRecommend,
          line, rec, transparentView);
    }
    // Reached only by breaking out of the block. At that point id holds the last id tried, which
    // is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
