/*
 * Binds the inflated map-and-search layout to typed view references, so callers avoid repeated
 * lookups. inflate builds the view tree and hands its root to bind. bind finds the map, the
 * rounded container, the text field and the list, and creates an instance only when all four
 * exist. The root is used for both rootView and main, so those two fields hold the same object.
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

import com.amap.api.maps.MapView;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;

public final class ActivityMyAmapBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final RadiusLinearLayout rll;

  @NonNull
  public final RadiusEditText searchContent;

  @NonNull
  public final RecyclerView searchRc;

  private ActivityMyAmapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull MapView map, @NonNull RadiusLinearLayout rll, @NonNull RadiusEditText searchContent,
      @NonNull RecyclerView searchRc) {
    this.rootView = rootView;
    this.main = main;
    this.map = map;
    this.rll = rll;
    this.searchContent = searchContent;
    this.searchRc = searchRc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added afterwards only when asked. So with
   * attachToParent true the parent must be non-null, or addView throws a NullPointerException;
   * otherwise parent only supplies layout params.
   */
  @NonNull
  public static ActivityMyAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAmapBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than a missing-ID message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rll;
      RadiusLinearLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.search_content;
      RadiusEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_rc;
      RecyclerView searchRc = ViewBindings.findChildViewById(rootView, id);
      if (searchRc == null) {
        break missingId;
      }

      return new ActivityMyAmapBinding((ConstraintLayout) rootView, main, map, rll, searchContent,
          searchRc);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if rll
    // and searchRc are both absent, rll is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
