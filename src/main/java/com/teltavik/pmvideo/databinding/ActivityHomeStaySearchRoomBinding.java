/*
 * Builds a typed view holder for the activity_home_stay_search_room layout. inflate creates the
 * views, and bind finds each required id beneath the root before the private constructor stores
 * them as public final fields. Binding succeeds only when every lookup succeeds; the first absent
 * id stops the process with a NullPointerException that carries the resource name. Besides text
 * and image views it holds two RecyclerViews and a SmartRefreshLayout, and this class sets no
 * adapters or listeners on them.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fixed after construction, so each inflated or supplied view tree needs its own binding.
 */
public final class ActivityHomeStaySearchRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final RadiusTextView comprehensiveSort;

  @NonNull
  public final RecyclerView conditionRec;

  @NonNull
  public final ConstraintLayout dateCl;

  @NonNull
  public final TextView in;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final RadiusTextView locationSort;

  /**
   * Refers to the root itself, not to a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView map;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final RadiusTextView priceSort;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RadiusTextView recommendSort;

  @NonNull
  public final TextView searchKey;

  /**
   * Must be a SmartRefreshLayout from the refresh library at the smart id. Any other class there
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RadiusLinearLayout topRcl;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityHomeStaySearchRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView cityName, @NonNull ImageView clearImg,
      @NonNull RadiusTextView comprehensiveSort, @NonNull RecyclerView conditionRec,
      @NonNull ConstraintLayout dateCl, @NonNull TextView in, @NonNull TextView inTime,
      @NonNull RadiusTextView locationSort, @NonNull ConstraintLayout main, @NonNull TextView map,
      @NonNull TextView out, @NonNull TextView outTime, @NonNull RadiusTextView priceSort,
      @NonNull RecyclerView rec, @NonNull RadiusTextView recommendSort,
      @NonNull TextView searchKey, @NonNull SmartRefreshLayout smart,
      @NonNull RadiusLinearLayout topRcl) {
    this.rootView = rootView;
    this.back = back;
    this.cityName = cityName;
    this.clearImg = clearImg;
    this.comprehensiveSort = comprehensiveSort;
    this.conditionRec = conditionRec;
    this.dateCl = dateCl;
    this.in = in;
    this.inTime = inTime;
    this.locationSort = locationSort;
    this.main = main;
    this.map = map;
    this.out = out;
    this.outTime = outTime;
    this.priceSort = priceSort;
    this.rec = rec;
    this.recommendSort = recommendSort;
    this.searchKey = searchKey;
    this.smart = smart;
    this.topRcl = topRcl;
  }

  /**
   * Gives back the ConstraintLayout captured at bind time, ready to be shown or attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityHomeStaySearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomeStaySearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own top view for the cast in
    // bind. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_stay_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, and requires rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityHomeStaySearchRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Single exit for every failed lookup. id is updated before each search, so after a break it
    // names the first view that was not found, in the order listed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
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

      id = R.id.condition_rec;
      RecyclerView conditionRec = ViewBindings.findChildViewById(rootView, id);
      if (conditionRec == null) {
        break missingId;
      }

      id = R.id.date_cl;
      ConstraintLayout dateCl = ViewBindings.findChildViewById(rootView, id);
      if (dateCl == null) {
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

      id = R.id.location_sort;
      RadiusTextView locationSort = ViewBindings.findChildViewById(rootView, id);
      if (locationSort == null) {
        break missingId;
      }

      // The root serves as main without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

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

      id = R.id.price_sort;
      RadiusTextView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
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

      id = R.id.search_key;
      TextView searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.top_rcl;
      RadiusLinearLayout topRcl = ViewBindings.findChildViewById(rootView, id);
      if (topRcl == null) {
        break missingId;
      }

      // Reached only after all eighteen id lookups succeed. The root is passed both as rootView
      // and as main.
      return new ActivityHomeStaySearchRoomBinding((ConstraintLayout) rootView, back, cityName,
          clearImg, comprehensiveSort, conditionRec, dateCl, in, inTime, locationSort, main, map,
          out, outTime, priceSort, rec, recommendSort, searchKey, smart, topRcl);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view is a hard error; there is no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
