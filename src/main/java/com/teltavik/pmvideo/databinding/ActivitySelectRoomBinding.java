/*
 * Wraps the select-room layout, the largest binding here: inflate builds the view tree and passes
 * the root to bind. Bind finds eighteen child views by id in a fixed order and stores them, with
 * the root, in public final fields. Any absent view ends the search with a NullPointerException
 * naming it, so a caller holding a binding can use every field without null checks. The fields are
 * final and set once, so the binding stays tied to the one tree it was built from.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built only by bind through the private constructor; getRoot exposes the private rootView, which
 * is the same object as main.
 */
public final class ActivitySelectRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final RadiusTextView comprehensiveSort;

  @NonNull
  public final TextView in;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final RadiusTextView isCounty;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RadiusTextView locationSort;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final RadiusTextView priceStarSort;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RadiusTextView recommendSort;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topLine;

  @NonNull
  public final RadiusConstraintLayout topRcl;

  /**
   * Only assigns fields; every check happens in bind before this is called.
   */
  private ActivitySelectRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clearImg, @NonNull RadiusTextView comprehensiveSort, @NonNull TextView in,
      @NonNull TextView inTime, @NonNull RadiusTextView isCounty, @NonNull ImageView location,
      @NonNull RadiusTextView locationSort, @NonNull ConstraintLayout main, @NonNull TextView out,
      @NonNull TextView outTime, @NonNull RadiusTextView priceStarSort, @NonNull RecyclerView rec,
      @NonNull RadiusTextView recommendSort, @NonNull TextView searchTv,
      @NonNull SmartRefreshLayout smart, @NonNull View topBg, @NonNull View topLine,
      @NonNull RadiusConstraintLayout topRcl) {
    this.rootView = rootView;
    this.back = back;
    this.clearImg = clearImg;
    this.comprehensiveSort = comprehensiveSort;
    this.in = in;
    this.inTime = inTime;
    this.isCounty = isCounty;
    this.location = location;
    this.locationSort = locationSort;
    this.main = main;
    this.out = out;
    this.outTime = outTime;
    this.priceStarSort = priceStarSort;
    this.rec = rec;
    this.recommendSort = recommendSort;
    this.searchTv = searchTv;
    this.smart = smart;
    this.topBg = topBg;
    this.topLine = topLine;
    this.topRcl = topRcl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes are not turned into
    // parameters for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout parameters match the parent;
    // attachment is then decided only by attachToParent.
    View root = inflater.inflate(R.layout.activity_select_room, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eighteen searches run before the constructor is reached, and each stores its id before
    // searching, so whichever one returns null leaves id pointing at itself. If back, clear_img
    // and comprehensive_sort are found but in is not, the break happens at the fourth search, id
    // equals R.id.in, and the remaining fourteen are never tried.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under the root, not the root itself, and returns the
      // match typed to this variable. A view with this id but an unrelated class therefore fails
      // with a ClassCastException, not the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.comprehensive_sort;
      RadiusTextView comprehensiveSort = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveSort == null) {
        break missingId;
      }

      id = R.id.in;
      TextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.is_county;
      RadiusTextView isCounty = ViewBindings.findChildViewById(rootView, id);
      if (isCounty == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_sort;
      RadiusTextView locationSort = ViewBindings.findChildViewById(rootView, id);
      if (locationSort == null) {
        break missingId;
      }

      // main is the root cast, not a search result, so it has no null check; after eight
      // successful searches, a root of another class throws a ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.out_time;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.price_star_sort;
      RadiusTextView priceStarSort = ViewBindings.findChildViewById(rootView, id);
      if (priceStarSort == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.recommend_sort;
      RadiusTextView recommendSort = ViewBindings.findChildViewById(rootView, id);
      if (recommendSort == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_rcl;
      RadiusConstraintLayout topRcl = ViewBindings.findChildViewById(rootView, id);
      if (topRcl == null) {
        break missingId;
      }

      // Reached only when all eighteen searches returned views; rootView is cast again for the
      // first argument, giving the same object already held in main.
      return new ActivitySelectRoomBinding((ConstraintLayout) rootView, back, clearImg,
          comprehensiveSort, in, inTime, isCounty, location, locationSort, main, out, outTime,
          priceStarSort, rec, recommendSort, searchTv, smart, topBg, topLine, topRcl);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.teltavik.pmvideo:id/back" when back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
