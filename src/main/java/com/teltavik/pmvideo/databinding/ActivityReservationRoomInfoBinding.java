/*
 * Holds typed references to the views of the activity_reservation_room_info layout so callers need
 * not look each one up by id. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or calls bind directly on a view already inflated from that
 * layout. bind looks up each required child by resource id and stops at the first id that has no
 * view. Otherwise it passes every found view to the private constructor, which stores them in
 * final fields. After that the object only hands out those same references, so all its state is
 * fixed at bind time.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;
import com.teltavik.pmvideo.ui.newpage.weidget.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private, so every public field points to
 * a view that was present when bind ran. Holding this object keeps every referenced view
 * reachable, so a caller that outlives the view tree should drop its reference.
 */
public final class ActivityReservationRoomInfoBinding implements ViewBinding {
  /**
   * Same object as main: bind passes the root both as the first constructor argument and, cast, as
   * main, so getRoot() and main can be used interchangeably.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids turned into camel case. avgFacilitiesScores matches its id
   * unchanged, while an id such as back_img becomes backImg, so renaming an id means renaming the
   * field, its bind lookup and every caller together.
   */
  @NonNull
  public final TextView avgFacilitiesScores;

  @NonNull
  public final TextView avgHygieneScores;

  @NonNull
  public final TextView avgNetworkScores;

  @NonNull
  public final TextView avgServiceScores;

  @NonNull
  public final ImageView backImg;

  /**
   * Bound from R.id.back_img_scroll, a separate object from backImg, so a change made to one view
   * is not seen on the other.
   */
  @NonNull
  public final ImageView backImgScroll;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView botRating;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final FlowLayout commentFl;

  @NonNull
  public final TextView commentRating;

  /**
   * This class sets no adapter or layout manager on any RecyclerView field; whatever the layout
   * does not configure must be attached by the caller before items can appear.
   */
  @NonNull
  public final RecyclerView commentRec;

  @NonNull
  public final ImageView commentStar;

  @NonNull
  public final RadiusTextView currentPage;

  @NonNull
  public final LinearLayout dayLl;

  @NonNull
  public final ConstraintLayout defaultCl;

  @NonNull
  public final TextView facility;

  /**
   * hcLine, lineOne, ratingLine, space and the other plain View fields are typed only as View, so
   * bind accepts a view of any class under those ids.
   */
  @NonNull
  public final View hcLine;

  @NonNull
  public final TextView hotelOverview;

  @NonNull
  public final TextView hotelOverviewInfo;

  @NonNull
  public final TextView hotelOverviewLookAll;

  @NonNull
  public final RecyclerView hotelOverviewRec;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final TextView hygiene;

  @NonNull
  public final TextView inTimeTv;

  @NonNull
  public final TextView inTv;

  @NonNull
  public final TextView lastComment;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView lookAll;

  /**
   * Not found by id: bind assigns the root view itself here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moreRoom;

  @NonNull
  public final TextView network;

  /**
   * RadiusTextView, RadiusConstraintLayout, FlowLayout and Banner are the app's own view classes.
   * The layout must use these classes or their subclasses under the matching ids, or bind fails on
   * the cast.
   */
  @NonNull
  public final RadiusTextView nightCount;

  @NonNull
  public final TextView openYear;

  @NonNull
  public final TextView outTimeTv;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView policyInfo;

  @NonNull
  public final TextView priceInstructions;

  @NonNull
  public final TextView priceInstructionsInfo;

  @NonNull
  public final View ratingLine;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView rightLocationTv;

  @NonNull
  public final View roomCommentLocationBg;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNameTitle;

  @NonNull
  public final RadiusConstraintLayout roomRcl;

  @NonNull
  public final RecyclerView roomTypeRec;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout scrollCl;

  @NonNull
  public final RecyclerView scrollRec;

  @NonNull
  public final TextView service;

  @NonNull
  public final View space;

  @NonNull
  public final RadiusTextView starImg;

  /**
   * Like backImgScroll, a distinct view from its non-scroll counterpart starImg, with separate
   * state.
   */
  @NonNull
  public final RadiusTextView starImgScroll;

  @NonNull
  public final TextView villageName;

  @NonNull
  public final FrameLayout ziYing;

  /**
   * Only stores each argument in its same-named field and does no checking, because bind has
   * already rejected every null lookup before calling it. The argument order must match the call
   * in bind exactly: long runs of neighbours share a type, such as the TextViews
   * avgFacilitiesScores through avgServiceScores, and a swap would still compile while binding the
   * wrong views.
   */
  private ActivityReservationRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgFacilitiesScores, @NonNull TextView avgHygieneScores,
      @NonNull TextView avgNetworkScores, @NonNull TextView avgServiceScores,
      @NonNull ImageView backImg, @NonNull ImageView backImgScroll, @NonNull Banner banner,
      @NonNull TextView botRating, @NonNull TextView commentCount, @NonNull TextView commentCountTv,
      @NonNull FlowLayout commentFl, @NonNull TextView commentRating,
      @NonNull RecyclerView commentRec, @NonNull ImageView commentStar,
      @NonNull RadiusTextView currentPage, @NonNull LinearLayout dayLl,
      @NonNull ConstraintLayout defaultCl, @NonNull TextView facility, @NonNull View hcLine,
      @NonNull TextView hotelOverview, @NonNull TextView hotelOverviewInfo,
      @NonNull TextView hotelOverviewLookAll, @NonNull RecyclerView hotelOverviewRec,
      @NonNull TextView hotelTitle, @NonNull TextView hygiene, @NonNull TextView inTimeTv,
      @NonNull TextView inTv, @NonNull TextView lastComment, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull LinearLayout ll,
      @NonNull ImageView locationImg, @NonNull TextView lookAll, @NonNull ConstraintLayout main,
      @NonNull TextView moreRoom, @NonNull TextView network, @NonNull RadiusTextView nightCount,
      @NonNull TextView openYear, @NonNull TextView outTimeTv, @NonNull TextView outTv,
      @NonNull TextView policy, @NonNull TextView policyInfo, @NonNull TextView priceInstructions,
      @NonNull TextView priceInstructionsInfo, @NonNull View ratingLine,
      @NonNull TextView ratingTv, @NonNull TextView rightLocationTv,
      @NonNull View roomCommentLocationBg, @NonNull TextView roomName,
      @NonNull TextView roomNameTitle, @NonNull RadiusConstraintLayout roomRcl,
      @NonNull RecyclerView roomTypeRec, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout scrollCl, @NonNull RecyclerView scrollRec, @NonNull TextView service,
      @NonNull View space, @NonNull RadiusTextView starImg,
      @NonNull RadiusTextView starImgScroll, @NonNull TextView villageName,
      @NonNull FrameLayout ziYing) {
    this.rootView = rootView;
    this.avgFacilitiesScores = avgFacilitiesScores;
    this.avgHygieneScores = avgHygieneScores;
    this.avgNetworkScores = avgNetworkScores;
    this.avgServiceScores = avgServiceScores;
    this.backImg = backImg;
    this.backImgScroll = backImgScroll;
    this.banner = banner;
    this.botRating = botRating;
    this.commentCount = commentCount;
    this.commentCountTv = commentCountTv;
    this.commentFl = commentFl;
    this.commentRating = commentRating;
    this.commentRec = commentRec;
    this.commentStar = commentStar;
    this.currentPage = currentPage;
    this.dayLl = dayLl;
    this.defaultCl = defaultCl;
    this.facility = facility;
    this.hcLine = hcLine;
    this.hotelOverview = hotelOverview;
    this.hotelOverviewInfo = hotelOverviewInfo;
    this.hotelOverviewLookAll = hotelOverviewLookAll;
    this.hotelOverviewRec = hotelOverviewRec;
    this.hotelTitle = hotelTitle;
    this.hygiene = hygiene;
    this.inTimeTv = inTimeTv;
    this.inTv = inTv;
    this.lastComment = lastComment;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.ll = ll;
    this.locationImg = locationImg;
    this.lookAll = lookAll;
    this.main = main;
    this.moreRoom = moreRoom;
    this.network = network;
    this.nightCount = nightCount;
    this.openYear = openYear;
    this.outTimeTv = outTimeTv;
    this.outTv = outTv;
    this.policy = policy;
    this.policyInfo = policyInfo;
    this.priceInstructions = priceInstructions;
    this.priceInstructionsInfo = priceInstructionsInfo;
    this.ratingLine = ratingLine;
    this.ratingTv = ratingTv;
    this.rightLocationTv = rightLocationTv;
    this.roomCommentLocationBg = roomCommentLocationBg;
    this.roomName = roomName;
    this.roomNameTitle = roomNameTitle;
    this.roomRcl = roomRcl;
    this.roomTypeRec = roomTypeRec;
    this.scroll = scroll;
    this.scrollCl = scrollCl;
    this.scrollRec = scrollRec;
    this.service = service;
    this.space = space;
    this.starImg = starImg;
    this.starImgScroll = starImgScroll;
    this.villageName = villageName;
    this.ziYing = ziYing;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This holds because bind casts the
   * root to that class before any instance is built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is at hand: delegates with parent null and attachToParent false. The
   * new root is therefore added nowhere and gets no layout params from a parent, so the caller
   * must place it itself.
   */
  @NonNull
  public static ActivityReservationRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller's attachToParent is never passed to LayoutInflater. When the inflater attaches, it
   * returns the parent rather than the new view. Inflating detached keeps root as the layout's own
   * top view, which bind must cast to ConstraintLayout. Passing parent still lets the inflater
   * build layout params for root from it. A true attachToParent requires a non-null parent, since
   * addView is then called on it.
   */
  @NonNull
  public static ActivityReservationRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_room_info, parent, false);
    // Adding the view by hand yields the same tree as an attached inflate, while the new root
    // stays in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, and when attachToParent was true root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout elsewhere, not only through inflate. The view must
   * be a ConstraintLayout holding every id looked up below; otherwise bind throws and never
   * returns a partly filled object.
   */
  @NonNull
  public static ActivityReservationRoomInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block used as an early exit: break missingId jumps past the return to the throw
    // below, and falling through never happens because the block ends in a return. The order of
    // lookups decides which view is reported when several are absent. For example, with both
    // comment_fl and scroll missing, comment_fl is named because its check comes first.
    missingId: {
      id = R.id.avgFacilitiesScores;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none carries this id. Its generic result is cast to the variable's
      // declared type at this assignment.
      TextView avgFacilitiesScores = ViewBindings.findChildViewById(rootView, id);
      if (avgFacilitiesScores == null) {
        break missingId;
      }

      id = R.id.avgHygieneScores;
      TextView avgHygieneScores = ViewBindings.findChildViewById(rootView, id);
      if (avgHygieneScores == null) {
        break missingId;
      }

      id = R.id.avgNetworkScores;
      TextView avgNetworkScores = ViewBindings.findChildViewById(rootView, id);
      if (avgNetworkScores == null) {
        break missingId;
      }

      id = R.id.avgServiceScores;
      TextView avgServiceScores = ViewBindings.findChildViewById(rootView, id);
      if (avgServiceScores == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_img_scroll;
      ImageView backImgScroll = ViewBindings.findChildViewById(rootView, id);
      if (backImgScroll == null) {
        break missingId;
      }

      id = R.id.banner;
      // A view under R.id.banner that is not a Banner passes the null check's position but fails
      // earlier, with ClassCastException at this assignment, rather than with the missing-view
      // message.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bot_rating;
      TextView botRating = ViewBindings.findChildViewById(rootView, id);
      if (botRating == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_fl;
      FlowLayout commentFl = ViewBindings.findChildViewById(rootView, id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.comment_rating;
      TextView commentRating = ViewBindings.findChildViewById(rootView, id);
      if (commentRating == null) {
        break missingId;
      }

      id = R.id.comment_rec;
      RecyclerView commentRec = ViewBindings.findChildViewById(rootView, id);
      if (commentRec == null) {
        break missingId;
      }

      id = R.id.comment_star;
      ImageView commentStar = ViewBindings.findChildViewById(rootView, id);
      if (commentStar == null) {
        break missingId;
      }

      id = R.id.current_page;
      RadiusTextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.day_ll;
      LinearLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.default_cl;
      ConstraintLayout defaultCl = ViewBindings.findChildViewById(rootView, id);
      if (defaultCl == null) {
        break missingId;
      }

      id = R.id.facility;
      TextView facility = ViewBindings.findChildViewById(rootView, id);
      if (facility == null) {
        break missingId;
      }

      id = R.id.hc_line;
      View hcLine = ViewBindings.findChildViewById(rootView, id);
      if (hcLine == null) {
        break missingId;
      }

      id = R.id.hotel_overview;
      TextView hotelOverview = ViewBindings.findChildViewById(rootView, id);
      if (hotelOverview == null) {
        break missingId;
      }

      id = R.id.hotel_overview_info;
      TextView hotelOverviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelOverviewInfo == null) {
        break missingId;
      }

      id = R.id.hotel_overview_look_all;
      TextView hotelOverviewLookAll = ViewBindings.findChildViewById(rootView, id);
      if (hotelOverviewLookAll == null) {
        break missingId;
      }

      id = R.id.hotel_overview_rec;
      RecyclerView hotelOverviewRec = ViewBindings.findChildViewById(rootView, id);
      if (hotelOverviewRec == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.hygiene;
      TextView hygiene = ViewBindings.findChildViewById(rootView, id);
      if (hygiene == null) {
        break missingId;
      }

      id = R.id.in_time_tv;
      TextView inTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTv == null) {
        break missingId;
      }

      id = R.id.in_tv;
      TextView inTv = ViewBindings.findChildViewById(rootView, id);
      if (inTv == null) {
        break missingId;
      }

      id = R.id.last_comment;
      TextView lastComment = ViewBindings.findChildViewById(rootView, id);
      if (lastComment == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.look_all;
      TextView lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. This cast runs only after every
      // earlier lookup has succeeded. A root that is not a ConstraintLayout therefore fails here
      // with ClassCastException, unless an earlier id was already missing, in which case the
      // NullPointerException below is thrown instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the root cast and keep the same find-then-break pattern through the
      // rest of the ids.
      id = R.id.more_room;
      TextView moreRoom = ViewBindings.findChildViewById(rootView, id);
      if (moreRoom == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.night_count;
      RadiusTextView nightCount = ViewBindings.findChildViewById(rootView, id);
      if (nightCount == null) {
        break missingId;
      }

      id = R.id.open_year;
      TextView openYear = ViewBindings.findChildViewById(rootView, id);
      if (openYear == null) {
        break missingId;
      }

      id = R.id.out_time_tv;
      TextView outTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (outTimeTv == null) {
        break missingId;
      }

      id = R.id.out_tv;
      TextView outTv = ViewBindings.findChildViewById(rootView, id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policy_info;
      TextView policyInfo = ViewBindings.findChildViewById(rootView, id);
      if (policyInfo == null) {
        break missingId;
      }

      id = R.id.price_instructions;
      TextView priceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (priceInstructions == null) {
        break missingId;
      }

      id = R.id.price_instructions_info;
      TextView priceInstructionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInstructionsInfo == null) {
        break missingId;
      }

      id = R.id.rating_line;
      View ratingLine = ViewBindings.findChildViewById(rootView, id);
      if (ratingLine == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.right_location_tv;
      TextView rightLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (rightLocationTv == null) {
        break missingId;
      }

      id = R.id.room_comment_location_bg;
      View roomCommentLocationBg = ViewBindings.findChildViewById(rootView, id);
      if (roomCommentLocationBg == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_name_title;
      TextView roomNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTitle == null) {
        break missingId;
      }

      id = R.id.room_rcl;
      RadiusConstraintLayout roomRcl = ViewBindings.findChildViewById(rootView, id);
      if (roomRcl == null) {
        break missingId;
      }

      id = R.id.room_type_rec;
      RecyclerView roomTypeRec = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeRec == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_cl;
      ConstraintLayout scrollCl = ViewBindings.findChildViewById(rootView, id);
      if (scrollCl == null) {
        break missingId;
      }

      id = R.id.scroll_rec;
      RecyclerView scrollRec = ViewBindings.findChildViewById(rootView, id);
      if (scrollRec == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.star_img;
      RadiusTextView starImg = ViewBindings.findChildViewById(rootView, id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_img_scroll;
      RadiusTextView starImgScroll = ViewBindings.findChildViewById(rootView, id);
      if (starImgScroll == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      id = R.id.zi_ying;
      // Last required lookup; once it passes, every constructor argument is non-null and no
      // exception can follow.
      FrameLayout ziYing = ViewBindings.findChildViewById(rootView, id);
      if (ziYing == null) {
        break missingId;
      }

      // The first argument and main are the same root object. This list must stay in the
      // constructor's parameter order.
      return new ActivityReservationRoomInfoBinding((ConstraintLayout) rootView,
          avgFacilitiesScores, avgHygieneScores, avgNetworkScores, avgServiceScores, backImg,
          backImgScroll, banner, botRating, commentCount, commentCountTv, commentFl, commentRating,
          commentRec, commentStar, currentPage, dayLl, defaultCl, facility, hcLine, hotelOverview,
          hotelOverviewInfo, hotelOverviewLookAll, hotelOverviewRec, hotelTitle, hygiene, inTimeTv,
          inTv, lastComment, lineOne, lineThree, lineTwo, ll, locationImg, lookAll, main, moreRoom,
          network, nightCount, openYear, outTimeTv, outTv, policy, policyInfo, priceInstructions,
          priceInstructionsInfo, ratingLine, ratingTv, rightLocationTv, roomCommentLocationBg,
          roomName, roomNameTitle, roomRcl, roomTypeRec, scroll, scrollCl, scrollRec, service,
          space, starImg, starImgScroll, villageName, ziYing);
    }
    // Reached only through a break, with id still holding the failing lookup's value.
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // comment_fl yields a message ending in ":id/comment_fl".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time rather than as a null field
    // found later. Callers that catch it receive no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
