/*
 * Gives typed access to the views of the activity_all_net_hotel layout, which includes six
 * RecyclerView fields alongside text, image and plain View fields. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing tree to bind. Both routes end in
 * bind, which looks up each required ID and builds the object through the private constructor only
 * once all of them resolve. Any absent ID stops binding with a NullPointerException that names it.
 * The root must be a ConstraintLayout, since it is cast for both rootView and main.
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

public final class ActivityAllNetHotelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it references the same ConstraintLayout as
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout dateLl;

  /**
   * bind checks only that a view with this ID exists; a view of another class under the ID fails
   * with ClassCastException at the assignment in bind, not through the NullPointerException path.
   */
  @NonNull
  public final RadiusTextView dayCount;

  @NonNull
  public final RadiusTextView discountTv;

  @NonNull
  public final TextView foodInfo;

  @NonNull
  public final RecyclerView foodInfoRec;

  /**
   * horLineOne, horLineTwo, leftVerLine, rightVerLine and topBg are typed as plain View, so any
   * view class under those IDs is accepted.
   */
  @NonNull
  public final View horLineOne;

  @NonNull
  public final View horLineTwo;

  @NonNull
  public final TextView leftDate;

  @NonNull
  public final TextView leftDay;

  @NonNull
  public final View leftVerLine;

  @NonNull
  public final ImageView locationRightImg;

  @NonNull
  public final TextView locationTv;

  /**
   * Assigned from the cast root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recommendRec;

  @NonNull
  public final TextView rightDate;

  @NonNull
  public final TextView rightDay;

  @NonNull
  public final View rightVerLine;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final RecyclerView roomInfoRec;

  @NonNull
  public final TextView roomStarInfo;

  @NonNull
  public final RecyclerView roomStarInfoRec;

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

  @NonNull
  public final View topBg;

  /**
   * Reachable only from bind, so every argument has already been checked for null; the constructor
   * itself just stores them.
   */
  private ActivityAllNetHotelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout dateLl, @NonNull RadiusTextView dayCount,
      @NonNull RadiusTextView discountTv, @NonNull TextView foodInfo,
      @NonNull RecyclerView foodInfoRec, @NonNull View horLineOne, @NonNull View horLineTwo,
      @NonNull TextView leftDate, @NonNull TextView leftDay, @NonNull View leftVerLine,
      @NonNull ImageView locationRightImg, @NonNull TextView locationTv,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recommendRec,
      @NonNull TextView rightDate, @NonNull TextView rightDay, @NonNull View rightVerLine,
      @NonNull TextView roomInfo, @NonNull RecyclerView roomInfoRec,
      @NonNull TextView roomStarInfo, @NonNull RecyclerView roomStarInfoRec,
      @NonNull TextView roomTypeInfo, @NonNull RecyclerView roomTypeInfoRec,
      @NonNull TextView searchTv, @NonNull RadiusTextView selectRoom,
      @NonNull TextView sojournDayInfo, @NonNull RecyclerView sojournDayInfoRec,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dateLl = dateLl;
    this.dayCount = dayCount;
    this.discountTv = discountTv;
    this.foodInfo = foodInfo;
    this.foodInfoRec = foodInfoRec;
    this.horLineOne = horLineOne;
    this.horLineTwo = horLineTwo;
    this.leftDate = leftDate;
    this.leftDay = leftDay;
    this.leftVerLine = leftVerLine;
    this.locationRightImg = locationRightImg;
    this.locationTv = locationTv;
    this.main = main;
    this.recommendRec = recommendRec;
    this.rightDate = rightDate;
    this.rightDay = rightDay;
    this.rightVerLine = rightVerLine;
    this.roomInfo = roomInfo;
    this.roomInfoRec = roomInfoRec;
    this.roomStarInfo = roomStarInfo;
    this.roomStarInfoRec = roomStarInfoRec;
    this.roomTypeInfo = roomTypeInfo;
    this.roomTypeInfoRec = roomTypeInfoRec;
    this.searchTv = searchTv;
    this.selectRoom = selectRoom;
    this.sojournDayInfo = sojournDayInfo;
    this.sojournDayInfoRec = sojournDayInfoRec;
    this.topBg = topBg;
  }

  /**
   * Returns the same object that inflate created or that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNetHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent means the root gets no parent layout params; the caller places
    // the returned root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNetHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_all_net_hotel, parent, false);
    // Attaching afterwards through addView requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so its lookups cover only that subtree, not the parent's
    // other children.
    return bind(root);
  }

  @NonNull
  public static ActivityAllNetHotelBinding bind(@NonNull View rootView) {
    // Holds the most recently requested ID; the error path reads it after a break.
    int id;
    // The lookups run in alphabetical order of the ID names, with main in its alphabetical place.
    // When several views are absent, the one reported is the first in that order, for example
    // date_ll before top_bg.
    missingId: {
      id = R.id.back_img;
      // Returns null for a missing ID instead of throwing, so each check below can break to the
      // shared error path.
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
      RadiusTextView dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      RadiusTextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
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

      id = R.id.left_day;
      TextView leftDay = ViewBindings.findChildViewById(rootView, id);
      if (leftDay == null) {
        break missingId;
      }

      id = R.id.left_ver_line;
      View leftVerLine = ViewBindings.findChildViewById(rootView, id);
      if (leftVerLine == null) {
        break missingId;
      }

      id = R.id.location_right_img;
      ImageView locationRightImg = ViewBindings.findChildViewById(rootView, id);
      if (locationRightImg == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of the wrong class fails with
      // ClassCastException even if every later ID would resolve.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.right_day;
      TextView rightDay = ViewBindings.findChildViewById(rootView, id);
      if (rightDay == null) {
        break missingId;
      }

      id = R.id.right_ver_line;
      View rightVerLine = ViewBindings.findChildViewById(rootView, id);
      if (rightVerLine == null) {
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

      id = R.id.room_star_info;
      TextView roomStarInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomStarInfo == null) {
        break missingId;
      }

      id = R.id.room_star_info_rec;
      RecyclerView roomStarInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (roomStarInfoRec == null) {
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

      // Last of the 28 lookups: a layout missing only top_bg still runs all 27 earlier lookups
      // before failing here.
      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when none of the 28 lookups broke out; rootView is cast again for the private
      // root field.
      return new ActivityAllNetHotelBinding((ConstraintLayout) rootView, backImg, dateLl, dayCount,
          discountTv, foodInfo, foodInfoRec, horLineOne, horLineTwo, leftDate, leftDay, leftVerLine,
          locationRightImg, locationTv, main, recommendRec, rightDate, rightDay, rightVerLine,
          roomInfo, roomInfoRec, roomStarInfo, roomStarInfoRec, roomTypeInfo, roomTypeInfoRec,
          searchTv, selectRoom, sojournDayInfo, sojournDayInfoRec, topBg);
    }
    // getResourceName gives the package:type/entry form. For example, when top_bg is the missing
    // view, the message ends with id/top_bg preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this binding disagree, so failing here surfaces the
    // mismatch at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
