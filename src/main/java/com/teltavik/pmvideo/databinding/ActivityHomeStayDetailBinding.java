/*
 * Wraps one inflated home-stay-detail layout so that its views can be reached through typed fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated tree to bind. Both paths end in bind, which looks up every
 * required id under the root and casts each result to its declared type. Only when all of them are
 * found does it pass them to the private constructor. If an id is absent, bind stops at the first
 * one in its fixed lookup order and throws a NullPointerException naming that resource, so no
 * partly filled binding can exist.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;
import com.teltavik.pmvideo.ui.newpage.weidget.banner.Banner;
import com.teltavik.pmvideo.ui.widget.rating.CustomRatingBar;

public final class ActivityHomeStayDetailBinding implements ViewBinding {
  /**
   * This is the same object that bind receives, cast to LinearLayout. getRoot returns it, and the
   * field main refers to it as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextView addUserTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView allRule;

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
   * Declared as the project's Banner class. bind assigns the view found under R.id.banner to this
   * type, so a view of another class with that id fails with ClassCastException rather than with
   * the missing-id error.
   */
  @NonNull
  public final Banner banner;

  /**
   * This is one of several Radius-prefixed containers. Like the TextView and RecyclerView fields,
   * its type must match what the layout declares at its id, because bind relies on the generic
   * lookup's implicit cast to produce it.
   */
  @NonNull
  public final RadiusLinearLayout bedInfoRcl;

  @NonNull
  public final TextView bedInfoSubTitle;

  @NonNull
  public final TextView bedInfoTitle;

  @NonNull
  public final TextView cancelRule;

  @NonNull
  public final TextView cancelRuleTv;

  @NonNull
  public final TextView checkInTv;

  @NonNull
  public final TextView checkInUnit;

  @NonNull
  public final TextView checkOutTv;

  @NonNull
  public final TextView checkOutUnit;

  @NonNull
  public final RadiusTextView collect;

  @NonNull
  public final RadiusConstraintLayout commentRcl;

  /**
   * Like every RecyclerView field here, this only holds the view. bind sets no adapter or layout
   * manager, so callers must configure each list before it can show items.
   */
  @NonNull
  public final RecyclerView commentRec;

  @NonNull
  public final TextView commitCountRight;

  @NonNull
  public final RadiusTextView currentPage;

  @NonNull
  public final RadiusLinearLayout dateRcl;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final TextView facilityStr;

  @NonNull
  public final RecyclerView facilityStrRec;

  @NonNull
  public final TextView famliyFacility;

  @NonNull
  public final RecyclerView famliyFacilityRec;

  @NonNull
  public final TextView fiveHundredFacility;

  @NonNull
  public final RecyclerView fiveHundredFacilityRec;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView highlight;

  @NonNull
  public final RadiusConstraintLayout highlightRcv;

  @NonNull
  public final TextView highlightTv;

  @NonNull
  public final RadiusConstraintLayout houseCommentRcl;

  @NonNull
  public final RadiusLinearLayout houseInfoRcl;

  @NonNull
  public final TextView houseInfoSubTitle;

  @NonNull
  public final TextView houseInfoTitle;

  @NonNull
  public final TextView houseMaster;

  @NonNull
  public final TextView houseMasterTv;

  @NonNull
  public final RadiusLinearLayout houseRcl;

  @NonNull
  public final TextView houseScore;

  @NonNull
  public final CustomRatingBar houseScoreRating;

  @NonNull
  public final TextView houseTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView inHouse;

  @NonNull
  public final TextView inHouseFacility;

  /**
   * Uses the project's FlowLayout and sits beside inHouseFacilityRec. The two are looked up under
   * separate ids, and bind requires both to be present in the layout.
   */
  @NonNull
  public final FlowLayout inHouseFacilityFl;

  @NonNull
  public final RecyclerView inHouseFacilityRec;

  @NonNull
  public final TextView inHouseTv;

  @NonNull
  public final TextView kitchenFacility;

  @NonNull
  public final RecyclerView kitchenFacilityRec;

  /**
   * Not found by id: bind sets it from the root itself. As a result, main and getRoot() return the
   * same LinearLayout, and this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the androidx ConstraintLayout rather than one of the Radius variants. The view at
   * map_cl must be that class or a subclass, or the implicit cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout mapCl;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final RadiusTextView newHouse;

  @NonNull
  public final TextView nightCount;

  @NonNull
  public final TextView onLine;

  @NonNull
  public final TextView onLineTv;

  @NonNull
  public final TextView playFacility;

  @NonNull
  public final RecyclerView playFacilityRec;

  @NonNull
  public final TextView recommendListTv;

  @NonNull
  public final RecyclerView recommendRec;

  @NonNull
  public final RadiusLinearLayout roomInfoRcl;

  @NonNull
  public final TextView roomInfoSubTitle;

  @NonNull
  public final TextView roomInfoTitle;

  @NonNull
  public final RadiusConstraintLayout ruleRcl;

  @NonNull
  public final TextView saleFacility;

  @NonNull
  public final RecyclerView saleFacilityRec;

  @NonNull
  public final RadiusConstraintLayout scoreRcl;

  @NonNull
  public final TextView serviceCount;

  @NonNull
  public final RadiusConstraintLayout serviceRcl;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView specialFacility;

  @NonNull
  public final RecyclerView specialFacilityRec;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView villageName;

  @NonNull
  public final TextView washFacilityStr;

  @NonNull
  public final RecyclerView washFacilityStrRec;

  @NonNull
  public final RadiusTextView ziYing;

  /**
   * Stores each argument unchanged and does no checks of its own, so non-null values are
   * guaranteed only by bind, its single caller. The argument order must match the call in bind
   * exactly. Many parameters share the type TextView or RecyclerView, so a swap would still
   * compile but would bind views to the wrong fields.
   */
  private ActivityHomeStayDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addUser,
      @NonNull TextView addUserTv, @NonNull TextView addressTv, @NonNull TextView allRule,
      @NonNull TextView avgFacilitiesScores, @NonNull TextView avgHygieneScores,
      @NonNull TextView avgNetworkScores, @NonNull TextView avgServiceScores,
      @NonNull ImageView backImg, @NonNull Banner banner, @NonNull RadiusLinearLayout bedInfoRcl,
      @NonNull TextView bedInfoSubTitle, @NonNull TextView bedInfoTitle, @NonNull TextView cancelRule,
      @NonNull TextView cancelRuleTv, @NonNull TextView checkInTv, @NonNull TextView checkInUnit,
      @NonNull TextView checkOutTv, @NonNull TextView checkOutUnit, @NonNull RadiusTextView collect,
      @NonNull RadiusConstraintLayout commentRcl, @NonNull RecyclerView commentRec,
      @NonNull TextView commitCountRight, @NonNull RadiusTextView currentPage,
      @NonNull RadiusLinearLayout dateRcl, @NonNull LinearLayout discountLl,
      @NonNull TextView facilityStr, @NonNull RecyclerView facilityStrRec,
      @NonNull TextView famliyFacility, @NonNull RecyclerView famliyFacilityRec,
      @NonNull TextView fiveHundredFacility, @NonNull RecyclerView fiveHundredFacilityRec,
      @NonNull RecyclerView foodList, @NonNull TextView highlight,
      @NonNull RadiusConstraintLayout highlightRcv, @NonNull TextView highlightTv,
      @NonNull RadiusConstraintLayout houseCommentRcl, @NonNull RadiusLinearLayout houseInfoRcl,
      @NonNull TextView houseInfoSubTitle, @NonNull TextView houseInfoTitle,
      @NonNull TextView houseMaster, @NonNull TextView houseMasterTv,
      @NonNull RadiusLinearLayout houseRcl, @NonNull TextView houseScore,
      @NonNull CustomRatingBar houseScoreRating, @NonNull TextView houseTitle,
      @NonNull ImageView img, @NonNull TextView inHouse, @NonNull TextView inHouseFacility,
      @NonNull FlowLayout inHouseFacilityFl, @NonNull RecyclerView inHouseFacilityRec,
      @NonNull TextView inHouseTv, @NonNull TextView kitchenFacility,
      @NonNull RecyclerView kitchenFacilityRec, @NonNull LinearLayout main,
      @NonNull ConstraintLayout mapCl, @NonNull TextView mapTv, @NonNull RadiusTextView newHouse,
      @NonNull TextView nightCount, @NonNull TextView onLine, @NonNull TextView onLineTv,
      @NonNull TextView playFacility, @NonNull RecyclerView playFacilityRec,
      @NonNull TextView recommendListTv, @NonNull RecyclerView recommendRec,
      @NonNull RadiusLinearLayout roomInfoRcl, @NonNull TextView roomInfoSubTitle,
      @NonNull TextView roomInfoTitle, @NonNull RadiusConstraintLayout ruleRcl,
      @NonNull TextView saleFacility, @NonNull RecyclerView saleFacilityRec,
      @NonNull RadiusConstraintLayout scoreRcl, @NonNull TextView serviceCount,
      @NonNull RadiusConstraintLayout serviceRcl, @NonNull TextView serviceTitle,
      @NonNull TextView showMore, @NonNull TextView specialFacility,
      @NonNull RecyclerView specialFacilityRec, @NonNull LinearLayout topLl,
      @NonNull TextView txt, @NonNull TextView villageName, @NonNull TextView washFacilityStr,
      @NonNull RecyclerView washFacilityStrRec, @NonNull RadiusTextView ziYing) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.addUserTv = addUserTv;
    this.addressTv = addressTv;
    this.allRule = allRule;
    this.avgFacilitiesScores = avgFacilitiesScores;
    this.avgHygieneScores = avgHygieneScores;
    this.avgNetworkScores = avgNetworkScores;
    this.avgServiceScores = avgServiceScores;
    this.backImg = backImg;
    this.banner = banner;
    this.bedInfoRcl = bedInfoRcl;
    this.bedInfoSubTitle = bedInfoSubTitle;
    this.bedInfoTitle = bedInfoTitle;
    this.cancelRule = cancelRule;
    this.cancelRuleTv = cancelRuleTv;
    this.checkInTv = checkInTv;
    this.checkInUnit = checkInUnit;
    this.checkOutTv = checkOutTv;
    this.checkOutUnit = checkOutUnit;
    this.collect = collect;
    this.commentRcl = commentRcl;
    this.commentRec = commentRec;
    this.commitCountRight = commitCountRight;
    this.currentPage = currentPage;
    this.dateRcl = dateRcl;
    this.discountLl = discountLl;
    this.facilityStr = facilityStr;
    this.facilityStrRec = facilityStrRec;
    this.famliyFacility = famliyFacility;
    this.famliyFacilityRec = famliyFacilityRec;
    this.fiveHundredFacility = fiveHundredFacility;
    this.fiveHundredFacilityRec = fiveHundredFacilityRec;
    this.foodList = foodList;
    this.highlight = highlight;
    this.highlightRcv = highlightRcv;
    this.highlightTv = highlightTv;
    this.houseCommentRcl = houseCommentRcl;
    this.houseInfoRcl = houseInfoRcl;
    this.houseInfoSubTitle = houseInfoSubTitle;
    this.houseInfoTitle = houseInfoTitle;
    this.houseMaster = houseMaster;
    this.houseMasterTv = houseMasterTv;
    this.houseRcl = houseRcl;
    this.houseScore = houseScore;
    this.houseScoreRating = houseScoreRating;
    this.houseTitle = houseTitle;
    this.img = img;
    this.inHouse = inHouse;
    this.inHouseFacility = inHouseFacility;
    this.inHouseFacilityFl = inHouseFacilityFl;
    this.inHouseFacilityRec = inHouseFacilityRec;
    this.inHouseTv = inHouseTv;
    this.kitchenFacility = kitchenFacility;
    this.kitchenFacilityRec = kitchenFacilityRec;
    this.main = main;
    this.mapCl = mapCl;
    this.mapTv = mapTv;
    this.newHouse = newHouse;
    this.nightCount = nightCount;
    this.onLine = onLine;
    this.onLineTv = onLineTv;
    this.playFacility = playFacility;
    this.playFacilityRec = playFacilityRec;
    this.recommendListTv = recommendListTv;
    this.recommendRec = recommendRec;
    this.roomInfoRcl = roomInfoRcl;
    this.roomInfoSubTitle = roomInfoSubTitle;
    this.roomInfoTitle = roomInfoTitle;
    this.ruleRcl = ruleRcl;
    this.saleFacility = saleFacility;
    this.saleFacilityRec = saleFacilityRec;
    this.scoreRcl = scoreRcl;
    this.serviceCount = serviceCount;
    this.serviceRcl = serviceRcl;
    this.serviceTitle = serviceTitle;
    this.showMore = showMore;
    this.specialFacility = specialFacility;
    this.specialFacilityRec = specialFacilityRec;
    this.topLl = topLl;
    this.txt = txt;
    this.villageName = villageName;
    this.washFacilityStr = washFacilityStr;
    this.washFacilityStrRec = washFacilityStrRec;
    this.ziYing = ziYing;
  }

  /**
   * Returns the LinearLayout that bind received, which callers use as the top view of this layout.
   * The cast in bind is what makes the narrower return type hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated detached, so the root's layout_
   * attributes in the XML are not turned into LayoutParams, since LayoutInflater needs a parent to
   * do that.
   */
  @NonNull
  public static ActivityHomeStayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflation uses it to build the root's layout params but never lets the
   * inflater attach. Attaching, if requested, is done afterwards with addView. Passing
   * attachToParent as true with a null parent is not allowed, because parent.addView would then
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityHomeStayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent. bind needs
    // that root, because it casts its argument to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_home_stay_detail, parent, false);
    if (attachToParent) {
      // addView appends the root after parent's existing children, using the layout params built
      // during inflation.
      parent.addView(root);
    }
    // Runs only after any attach, so if a required id is missing, the exception comes from bind
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Checks an existing view tree against this layout's ids and returns a binding for it. It also
   * works on a tree inflated elsewhere, provided its root is a LinearLayout and every required id
   * exists below it. Lookups run in a fixed order, and the first absent id ends the search. For
   * example, if both show_more and top_ll were missing, show_more is checked first and is the one
   * reported.
   */
  @NonNull
  public static ActivityHomeStayDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step stores it before searching, so when a lookup fails
    // and the block is left, id still names the view that was not found and the code after the
    // block can report it.
    int id;
    // A labeled block that serves as the single exit for every failed lookup. break missingId
    // jumps past the return to the error path, and the block can only end normally through the
    // return that is its last statement.
    missingId: {
      id = R.id.add_user;
      // findChildViewById looks for the id beneath rootView and yields null when nothing matches.
      // The result is cast implicitly to the declared type, so a view of an unexpected class fails
      // with ClassCastException instead of taking the missing-id path.
      TextView addUser = ViewBindings.findChildViewById(rootView, id);
      // Every null check below follows this pattern: it breaks out with id still set, so the
      // exception names this exact resource.
      if (addUser == null) {
        break missingId;
      }

      id = R.id.add_user_tv;
      TextView addUserTv = ViewBindings.findChildViewById(rootView, id);
      if (addUserTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.all_rule;
      TextView allRule = ViewBindings.findChildViewById(rootView, id);
      if (allRule == null) {
        break missingId;
      }

      id = R.id.avgFacilitiesScores;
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

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bed_info_rcl;
      RadiusLinearLayout bedInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (bedInfoRcl == null) {
        break missingId;
      }

      id = R.id.bed_info_sub_title;
      TextView bedInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bedInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.bed_info_title;
      TextView bedInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bedInfoTitle == null) {
        break missingId;
      }

      id = R.id.cancel_rule;
      TextView cancelRule = ViewBindings.findChildViewById(rootView, id);
      if (cancelRule == null) {
        break missingId;
      }

      id = R.id.cancel_rule_tv;
      TextView cancelRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelRuleTv == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      TextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.check_in_unit;
      TextView checkInUnit = ViewBindings.findChildViewById(rootView, id);
      if (checkInUnit == null) {
        break missingId;
      }

      id = R.id.check_out_tv;
      TextView checkOutTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTv == null) {
        break missingId;
      }

      id = R.id.check_out_unit;
      TextView checkOutUnit = ViewBindings.findChildViewById(rootView, id);
      if (checkOutUnit == null) {
        break missingId;
      }

      id = R.id.collect;
      RadiusTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment_rcl;
      RadiusConstraintLayout commentRcl = ViewBindings.findChildViewById(rootView, id);
      if (commentRcl == null) {
        break missingId;
      }

      id = R.id.comment_rec;
      RecyclerView commentRec = ViewBindings.findChildViewById(rootView, id);
      if (commentRec == null) {
        break missingId;
      }

      id = R.id.commit_count_right;
      TextView commitCountRight = ViewBindings.findChildViewById(rootView, id);
      if (commitCountRight == null) {
        break missingId;
      }

      id = R.id.current_page;
      RadiusTextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.date_rcl;
      RadiusLinearLayout dateRcl = ViewBindings.findChildViewById(rootView, id);
      if (dateRcl == null) {
        break missingId;
      }

      id = R.id.discount_ll;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.facilityStr;
      TextView facilityStr = ViewBindings.findChildViewById(rootView, id);
      if (facilityStr == null) {
        break missingId;
      }

      id = R.id.facilityStrRec;
      RecyclerView facilityStrRec = ViewBindings.findChildViewById(rootView, id);
      if (facilityStrRec == null) {
        break missingId;
      }

      id = R.id.famliyFacility;
      TextView famliyFacility = ViewBindings.findChildViewById(rootView, id);
      if (famliyFacility == null) {
        break missingId;
      }

      id = R.id.famliyFacilityRec;
      RecyclerView famliyFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (famliyFacilityRec == null) {
        break missingId;
      }

      id = R.id.fiveHundredFacility;
      TextView fiveHundredFacility = ViewBindings.findChildViewById(rootView, id);
      if (fiveHundredFacility == null) {
        break missingId;
      }

      id = R.id.fiveHundredFacilityRec;
      RecyclerView fiveHundredFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (fiveHundredFacilityRec == null) {
        break missingId;
      }

      id = R.id.food_list;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.highlight;
      TextView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.highlight_rcv;
      RadiusConstraintLayout highlightRcv = ViewBindings.findChildViewById(rootView, id);
      if (highlightRcv == null) {
        break missingId;
      }

      id = R.id.highlight_tv;
      TextView highlightTv = ViewBindings.findChildViewById(rootView, id);
      if (highlightTv == null) {
        break missingId;
      }

      id = R.id.house_comment_rcl;
      RadiusConstraintLayout houseCommentRcl = ViewBindings.findChildViewById(rootView, id);
      if (houseCommentRcl == null) {
        break missingId;
      }

      id = R.id.house_info_rcl;
      RadiusLinearLayout houseInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoRcl == null) {
        break missingId;
      }

      id = R.id.house_info_sub_title;
      TextView houseInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.house_info_title;
      TextView houseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoTitle == null) {
        break missingId;
      }

      id = R.id.house_master;
      TextView houseMaster = ViewBindings.findChildViewById(rootView, id);
      if (houseMaster == null) {
        break missingId;
      }

      id = R.id.house_master_tv;
      TextView houseMasterTv = ViewBindings.findChildViewById(rootView, id);
      if (houseMasterTv == null) {
        break missingId;
      }

      id = R.id.house_rcl;
      RadiusLinearLayout houseRcl = ViewBindings.findChildViewById(rootView, id);
      if (houseRcl == null) {
        break missingId;
      }

      id = R.id.house_score;
      TextView houseScore = ViewBindings.findChildViewById(rootView, id);
      if (houseScore == null) {
        break missingId;
      }

      id = R.id.house_score_rating;
      CustomRatingBar houseScoreRating = ViewBindings.findChildViewById(rootView, id);
      if (houseScoreRating == null) {
        break missingId;
      }

      id = R.id.house_title;
      TextView houseTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.in_house;
      TextView inHouse = ViewBindings.findChildViewById(rootView, id);
      if (inHouse == null) {
        break missingId;
      }

      id = R.id.inHouseFacility;
      TextView inHouseFacility = ViewBindings.findChildViewById(rootView, id);
      if (inHouseFacility == null) {
        break missingId;
      }

      id = R.id.inHouseFacilityFl;
      FlowLayout inHouseFacilityFl = ViewBindings.findChildViewById(rootView, id);
      if (inHouseFacilityFl == null) {
        break missingId;
      }

      id = R.id.inHouseFacilityRec;
      RecyclerView inHouseFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (inHouseFacilityRec == null) {
        break missingId;
      }

      id = R.id.in_house_tv;
      TextView inHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (inHouseTv == null) {
        break missingId;
      }

      id = R.id.kitchenFacility;
      TextView kitchenFacility = ViewBindings.findChildViewById(rootView, id);
      if (kitchenFacility == null) {
        break missingId;
      }

      id = R.id.kitchenFacilityRec;
      RecyclerView kitchenFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (kitchenFacilityRec == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills the main field. This cast throws
      // ClassCastException if rootView is not a LinearLayout. Because it sits after the
      // kitchenFacilityRec check, a wrong root type is only noticed once every earlier id has been
      // found.
      LinearLayout main = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern. From here on, a failure can only happen
      // with a root already known to be a LinearLayout.
      id = R.id.map_cl;
      ConstraintLayout mapCl = ViewBindings.findChildViewById(rootView, id);
      if (mapCl == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.new_house;
      RadiusTextView newHouse = ViewBindings.findChildViewById(rootView, id);
      if (newHouse == null) {
        break missingId;
      }

      id = R.id.night_count;
      TextView nightCount = ViewBindings.findChildViewById(rootView, id);
      if (nightCount == null) {
        break missingId;
      }

      id = R.id.on_line;
      TextView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.on_line_tv;
      TextView onLineTv = ViewBindings.findChildViewById(rootView, id);
      if (onLineTv == null) {
        break missingId;
      }

      id = R.id.playFacility;
      TextView playFacility = ViewBindings.findChildViewById(rootView, id);
      if (playFacility == null) {
        break missingId;
      }

      id = R.id.playFacilityRec;
      RecyclerView playFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (playFacilityRec == null) {
        break missingId;
      }

      id = R.id.recommend_list_tv;
      TextView recommendListTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendListTv == null) {
        break missingId;
      }

      id = R.id.recommend_rec;
      RecyclerView recommendRec = ViewBindings.findChildViewById(rootView, id);
      if (recommendRec == null) {
        break missingId;
      }

      id = R.id.room_info_rcl;
      RadiusLinearLayout roomInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoRcl == null) {
        break missingId;
      }

      id = R.id.room_info_sub_title;
      TextView roomInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.room_info_title;
      TextView roomInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoTitle == null) {
        break missingId;
      }

      id = R.id.rule_rcl;
      RadiusConstraintLayout ruleRcl = ViewBindings.findChildViewById(rootView, id);
      if (ruleRcl == null) {
        break missingId;
      }

      id = R.id.saleFacility;
      TextView saleFacility = ViewBindings.findChildViewById(rootView, id);
      if (saleFacility == null) {
        break missingId;
      }

      id = R.id.saleFacilityRec;
      RecyclerView saleFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (saleFacilityRec == null) {
        break missingId;
      }

      id = R.id.score_rcl;
      RadiusConstraintLayout scoreRcl = ViewBindings.findChildViewById(rootView, id);
      if (scoreRcl == null) {
        break missingId;
      }

      id = R.id.service_count;
      TextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      id = R.id.service_rcl;
      RadiusConstraintLayout serviceRcl = ViewBindings.findChildViewById(rootView, id);
      if (serviceRcl == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.specialFacility;
      TextView specialFacility = ViewBindings.findChildViewById(rootView, id);
      if (specialFacility == null) {
        break missingId;
      }

      id = R.id.specialFacilityRec;
      RecyclerView specialFacilityRec = ViewBindings.findChildViewById(rootView, id);
      if (specialFacilityRec == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      id = R.id.washFacilityStr;
      TextView washFacilityStr = ViewBindings.findChildViewById(rootView, id);
      if (washFacilityStr == null) {
        break missingId;
      }

      id = R.id.washFacilityStrRec;
      RecyclerView washFacilityStrRec = ViewBindings.findChildViewById(rootView, id);
      if (washFacilityStrRec == null) {
        break missingId;
      }

      // This is the last required id. Once it is found, every local passed to the constructor call
      // below is non-null.
      id = R.id.zi_ying;
      RadiusTextView ziYing = ViewBindings.findChildViewById(rootView, id);
      if (ziYing == null) {
        break missingId;
      }

      // Reached only when no break happened. This second cast of rootView cannot fail, because the
      // same cast already succeeded above. The arguments follow the lookup order, with main placed
      // after kitchenFacilityRec in both.
      return new ActivityHomeStayDetailBinding((LinearLayout) rootView, addUser, addUserTv,
          addressTv, allRule, avgFacilitiesScores, avgHygieneScores, avgNetworkScores,
          avgServiceScores, backImg, banner, bedInfoRcl, bedInfoSubTitle, bedInfoTitle, cancelRule,
          cancelRuleTv, checkInTv, checkInUnit, checkOutTv, checkOutUnit, collect, commentRcl,
          commentRec, commitCountRight, currentPage, dateRcl, discountLl, facilityStr,
          facilityStrRec, famliyFacility, famliyFacilityRec, fiveHundredFacility,
          fiveHundredFacilityRec, foodList, highlight, highlightRcv, highlightTv, houseCommentRcl,
          houseInfoRcl, houseInfoSubTitle, houseInfoTitle, houseMaster, houseMasterTv, houseRcl,
          houseScore, houseScoreRating, houseTitle, img, inHouse, inHouseFacility, inHouseFacilityFl,
          inHouseFacilityRec, inHouseTv, kitchenFacility, kitchenFacilityRec, main, mapCl, mapTv,
          newHouse, nightCount, onLine, onLineTv, playFacility, playFacilityRec, recommendListTv,
          recommendRec, roomInfoRcl, roomInfoSubTitle, roomInfoTitle, ruleRcl, saleFacility,
          saleFacilityRec, scoreRcl, serviceCount, serviceRcl, serviceTitle, showMore,
          specialFacility, specialFacilityRec, topLl, txt, villageName, washFacilityStr,
          washFacilityStrRec, ziYing);
    }
    // Reached only through a break, so id holds the resource id of the failing lookup.
    // getResourceName turns it into its full name of the form package:type/entry, for example
    // ending in id/show_more when that view was absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching it sees the same type as a null
    // dereference; only the message tells the two apart. No binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
