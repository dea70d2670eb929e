/*
 * Binds the home-stay screen's layout to typed references for its twenty-one children found by ID
 * plus the root; five of these are RecyclerView instances. inflate builds the tree from
 * R.layout.activity_home_stay and, when asked, attaches it to a parent before handing the root to
 * bind. bind searches for each child in a fixed order, stops at the first one it cannot find and
 * throws with that ID's resource name. Otherwise it passes all views to the private constructor.
 * The resulting object holds only final, non-null references, and getRoot returns the same
 * ConstraintLayout that is exposed as main.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Sets no adapters, listeners or text on any view; the views are handed out as the layout created
 * them.
 */
public final class ActivityHomeStayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final TextView foodInfo;

  /**
   * One of five RecyclerView fields; bind attaches no adapter to any of them.
   */
  @NonNull
  public final RecyclerView foodInfoRec;

  @NonNull
  public final View horLineOne;

  @NonNull
  public final View horLineTwo;

  @NonNull
  public final TextView leftDate;

  /**
   * Declared and checked as a TextView, so the layout's view with this ID must be a TextView or a
   * subclass of it; any other type makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final TextView locationRightImg;

  @NonNull
  public final TextView locationTv;

  /**
   * The root itself rather than a looked-up child; identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView peopleBed;

  @NonNull
  public final RecyclerView recommendRec;

  @NonNull
  public final TextView rightDate;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final RecyclerView roomInfoRec;

  @NonNull
  public final TextView roomTypeInfo;

  @NonNull
  public final RecyclerView roomTypeInfoRec;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RadiusTextView selectRoom;

  @NonNull
  public final TextView sojournDayInfo;

  @NonNull
  public final RecyclerView sojournDayInfoRec;

  /**
   * Private. The twenty-two view arguments come in alphabetical field order, and the call at the
   * end of bind must match it position by position, because many of them share the TextView or
   * RecyclerView type and a swap would still compile.
   */
  private ActivityHomeStayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout dateLl, @NonNull TextView dayCount, @NonNull TextView foodInfo,
      @NonNull RecyclerView foodInfoRec, @NonNull View horLineOne, @NonNull View horLineTwo,
      @NonNull TextView leftDate, @NonNull TextView locationRightImg, @NonNull TextView locationTv,
      @NonNull ConstraintLayout main, @NonNull TextView peopleBed,
      @NonNull RecyclerView recommendRec, @NonNull TextView rightDate, @NonNull TextView roomInfo,
      @NonNull RecyclerView roomInfoRec, @NonNull TextView roomTypeInfo,
      @NonNull RecyclerView roomTypeInfoRec, @NonNull TextView searchTv,
      @NonNull RadiusTextView selectRoom, @NonNull TextView sojournDayInfo,
      @NonNull RecyclerView sojournDayInfoRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dateLl = dateLl;
    this.dayCount = dayCount;
    this.foodInfo = foodInfo;
    this.foodInfoRec = foodInfoRec;
    this.horLineOne = horLineOne;
    this.horLineTwo = horLineTwo;
    this.leftDate = leftDate;
    this.locationRightImg = locationRightImg;
    this.locationTv = locationTv;
    this.main = main;
    this.peopleBed = peopleBed;
    this.recommendRec = recommendRec;
    this.rightDate = rightDate;
    this.roomInfo = roomInfo;
    this.roomInfoRec = roomInfoRec;
    this.roomTypeInfo = roomTypeInfo;
    this.roomTypeInfoRec = roomTypeInfoRec;
    this.searchTv = searchTv;
    this.selectRoom = selectRoom;
    this.sojournDayInfo = sojournDayInfo;
    this.sojournDayInfoRec = sojournDayInfoRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_home_stay, parent, false);
    // When this is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The labeled block lets every failed lookup share one exit, and whatever id was last assigned
    // names the view that was not found. For example, a missing people_bed leaves id equal to
    // R.id.people_bed; by then main has already been cast, but recommend_rec and the views after
    // it are never searched.
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches below rootView, not rootView itself. Because its return type is
      // generic, a view of the wrong class fails here with ClassCastException instead of the
      // missing-view message.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.day_count;
      TextView dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.food_info;
      TextView foodInfo = ViewBindings.findChildViewById(rootView, id);
      if (foodInfo == null) {
        break missingId;
      }

      id = R.id.food_info_rec;
      RecyclerView foodInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (foodInfoRec == null) {
        break missingId;
      }

      id = R.id.hor_line_one;
      View horLineOne = ViewBindings.findChildViewById(rootView, id);
      if (horLineOne == null) {
        break missingId;
      }

      id = R.id.hor_line_two;
      View horLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (horLineTwo == null) {
        break missingId;
      }

      id = R.id.left_date;
      TextView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.location_right_img;
      TextView locationRightImg = ViewBindings.findChildViewById(rootView, id);
      if (locationRightImg == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      // Cast before the remaining lookups; a root that is not a ConstraintLayout throws
      // ClassCastException out of bind.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.people_bed;
      TextView peopleBed = ViewBindings.findChildViewById(rootView, id);
      if (peopleBed == null) {
        break missingId;
      }

      id = R.id.recommend_rec;
      RecyclerView recommendRec = ViewBindings.findChildViewById(rootView, id);
      if (recommendRec == null) {
        break missingId;
      }

      id = R.id.right_date;
      TextView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.room_info;
      TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_info_rec;
      RecyclerView roomInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoRec == null) {
        break missingId;
      }

      id = R.id.room_type_info;
      TextView roomTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeInfo == null) {
        break missingId;
      }

      id = R.id.room_type_info_rec;
      RecyclerView roomTypeInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeInfoRec == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.select_room;
      RadiusTextView selectRoom = ViewBindings.findChildViewById(rootView, id);
      if (selectRoom == null) {
        break missingId;
      }

      id = R.id.sojourn_day_info;
      TextView sojournDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (sojournDayInfo == null) {
        break missingId;
      }

      id = R.id.sojourn_day_info_rec;
      RecyclerView sojournDayInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (sojournDayInfoRec == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, with the root passed twice: once as
      // rootView and once as main.
      return new ActivityHomeStayBinding((ConstraintLayout) rootView, backImg, dateLl, dayCount,
          foodInfo, foodInfoRec, horLineOne, horLineTwo, leftDate, locationRightImg, locationTv,
          main, peopleBed, recommendRec, rightDate, roomInfo, roomInfoRec, roomTypeInfo,
          roomTypeInfoRec, searchTv, selectRoom, sojournDayInfo, sojournDayInfoRec);
    }
    // Reached only through a break, so id here is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by a package:id/entry name, such as one ending in
    // id/right_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
