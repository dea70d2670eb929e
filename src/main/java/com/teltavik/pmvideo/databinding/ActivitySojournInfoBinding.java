/*
 * Inflates or wraps the activity_sojourn_info layout and exposes each of its ID'd child views as a
 * typed final field, so callers reach them without repeated lookups. Control runs from either
 * inflate overload into bind, which resolves every required ID under the given root in a fixed
 * order, and from there into the private constructor, which only stores the results. An instance
 * holds view references and nothing else; no field changes after construction. The root passed to
 * bind must itself be a ConstraintLayout, because both rootView and main are that cast of it. The
 * first child ID that cannot be found ends binding with a NullPointerException naming that
 * resource.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Silences deprecation warnings for the whole class body; it changes no behaviour.
 */
@SuppressWarnings("deprecation")
public final class ActivitySojournInfoBinding implements ViewBinding {
  /**
   * The view the binding was built from, kept private and handed out only through getRoot; it is
   * the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout basicInfoCl;

  /**
   * The six basicLeft fields are declared and looked up in alphabetical order of their IDs, not in
   * numeric order, so Five comes before One; keep that in mind when matching fields to the layout.
   */
  @NonNull
  public final TextView basicLeftFive;

  @NonNull
  public final TextView basicLeftFour;

  @NonNull
  public final TextView basicLeftOne;

  @NonNull
  public final TextView basicLeftSix;

  @NonNull
  public final TextView basicLeftThree;

  @NonNull
  public final TextView basicLeftTwo;

  /**
   * The basicLine fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View basicLineFive;

  @NonNull
  public final View basicLineFour;

  @NonNull
  public final View basicLineOne;

  @NonNull
  public final View basicLineSix;

  @NonNull
  public final View basicLineThree;

  @NonNull
  public final View basicLineTwo;

  @NonNull
  public final TextView basicTv;

  @NonNull
  public final TextView bestSeason;

  @NonNull
  public final TextView canDoNoData;

  /**
   * RecyclerView fields are bound as empty views; nothing here sets an adapter or layout manager,
   * so a caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView coverRec;

  @NonNull
  public final TextView festivalDays;

  @NonNull
  public final TextView hasRoomRv;

  @NonNull
  public final TextView householdCount;

  @NonNull
  public final ImageView infoCollect;

  @NonNull
  public final TextView infoGoTo;

  /**
   * Typed as the app's RadiusTextView rather than TextView, so the layout element with this ID
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusTextView infoLocation;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final ConstraintLayout jdCl;

  @NonNull
  public final ImageView jdCover;

  @NonNull
  public final ImageView jdIsVideo;

  @NonNull
  public final ConstraintLayout jdLl;

  @NonNull
  public final TextView jdMore;

  @NonNull
  public final RecyclerView jdRec;

  @NonNull
  public final TextView jdTv;

  /**
   * Bound from the ID jd_tv_ with its trailing underscore, which is why the field name does not
   * mirror the ID the way the other fields do.
   */
  @NonNull
  public final TextView jdTv1;

  @NonNull
  public final ConstraintLayout jxCl;

  @NonNull
  public final RecyclerView jxDataRec;

  @NonNull
  public final TextView jxMore;

  @NonNull
  public final TextView jxMoreVillage;

  @NonNull
  public final RecyclerView jxTitleRec;

  @NonNull
  public final TextView jxTv;

  @NonNull
  public final TextView jzBotTv;

  @NonNull
  public final ImageView jzCover;

  @NonNull
  public final ImageView jzIsVideo;

  @NonNull
  public final View line;

  /**
   * Not found by ID: bind fills it with the root view itself, so main and getRoot always return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout makeCl;

  @NonNull
  public final View makeLine;

  @NonNull
  public final TextView makeMore;

  /**
   * makeRecLeft and makeRecRight are separate lists and are bound independently; neither depends
   * on the other.
   */
  @NonNull
  public final RecyclerView makeRecLeft;

  @NonNull
  public final RecyclerView makeRecRight;

  @NonNull
  public final TextView makeTv;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ConstraintLayout moreInfoLl;

  @NonNull
  public final TextView moreJd;

  @NonNull
  public final TextView msBotTv;

  @NonNull
  public final TextView msBotTv2;

  @NonNull
  public final ImageView msCover;

  @NonNull
  public final ImageView msIsVideo;

  @NonNull
  public final TextView permanentPopulation;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView suitablePeople;

  @NonNull
  public final ConstraintLayout teSeCl;

  @NonNull
  public final TextView teSeInfo;

  @NonNull
  public final TextView teSeTv;

  @NonNull
  public final TextView villageFestival;

  @NonNull
  public final TextView villageType;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null here.
   * Arguments are matched purely by position and many neighbours share a type, so swapping two
   * TextView parameters would still compile but wire fields to the wrong views; keep this list,
   * the field list and the call in bind in the same order.
   */
  private ActivitySojournInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout basicInfoCl, @NonNull TextView basicLeftFive,
      @NonNull TextView basicLeftFour, @NonNull TextView basicLeftOne,
      @NonNull TextView basicLeftSix, @NonNull TextView basicLeftThree,
      @NonNull TextView basicLeftTwo, @NonNull View basicLineFive, @NonNull View basicLineFour,
      @NonNull View basicLineOne, @NonNull View basicLineSix, @NonNull View basicLineThree,
      @NonNull View basicLineTwo, @NonNull TextView basicTv, @NonNull TextView bestSeason,
      @NonNull TextView canDoNoData, @NonNull RecyclerView coverRec,
      @NonNull TextView festivalDays, @NonNull TextView hasRoomRv,
      @NonNull TextView householdCount, @NonNull ImageView infoCollect,
      @NonNull TextView infoGoTo, @NonNull RadiusTextView infoLocation,
      @NonNull TextView infoName, @NonNull ConstraintLayout jdCl, @NonNull ImageView jdCover,
      @NonNull ImageView jdIsVideo, @NonNull ConstraintLayout jdLl, @NonNull TextView jdMore,
      @NonNull RecyclerView jdRec, @NonNull TextView jdTv, @NonNull TextView jdTv1,
      @NonNull ConstraintLayout jxCl, @NonNull RecyclerView jxDataRec,
      @NonNull TextView jxMore, @NonNull TextView jxMoreVillage,
      @NonNull RecyclerView jxTitleRec, @NonNull TextView jxTv, @NonNull TextView jzBotTv,
      @NonNull ImageView jzCover, @NonNull ImageView jzIsVideo, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout makeCl, @NonNull View makeLine,
      @NonNull TextView makeMore, @NonNull RecyclerView makeRecLeft,
      @NonNull RecyclerView makeRecRight, @NonNull TextView makeTv, @NonNull TextView moreInfo,
      @NonNull ConstraintLayout moreInfoLl, @NonNull TextView moreJd,
      @NonNull TextView msBotTv, @NonNull TextView msBotTv2, @NonNull ImageView msCover,
      @NonNull ImageView msIsVideo, @NonNull TextView permanentPopulation,
      @NonNull ImageView share, @NonNull TextView suitablePeople,
      @NonNull ConstraintLayout teSeCl, @NonNull TextView teSeInfo, @NonNull TextView teSeTv,
      @NonNull TextView villageFestival, @NonNull TextView villageType) {
    // Plain reference copies with no checks; the non-null guarantee comes entirely from bind
    // having rejected any missing view before this point.
    this.rootView = rootView;
    this.backImg = backImg;
    this.basicInfoCl = basicInfoCl;
    this.basicLeftFive = basicLeftFive;
    this.basicLeftFour = basicLeftFour;
    this.basicLeftOne = basicLeftOne;
    this.basicLeftSix = basicLeftSix;
    this.basicLeftThree = basicLeftThree;
    this.basicLeftTwo = basicLeftTwo;
    this.basicLineFive = basicLineFive;
    this.basicLineFour = basicLineFour;
    this.basicLineOne = basicLineOne;
    this.basicLineSix = basicLineSix;
    this.basicLineThree = basicLineThree;
    this.basicLineTwo = basicLineTwo;
    this.basicTv = basicTv;
    this.bestSeason = bestSeason;
    this.canDoNoData = canDoNoData;
    this.coverRec = coverRec;
    this.festivalDays = festivalDays;
    this.hasRoomRv = hasRoomRv;
    this.householdCount = householdCount;
    this.infoCollect = infoCollect;
    this.infoGoTo = infoGoTo;
    this.infoLocation = infoLocation;
    this.infoName = infoName;
    this.jdCl = jdCl;
    this.jdCover = jdCover;
    this.jdIsVideo = jdIsVideo;
    this.jdLl = jdLl;
    this.jdMore = jdMore;
    this.jdRec = jdRec;
    this.jdTv = jdTv;
    this.jdTv1 = jdTv1;
    this.jxCl = jxCl;
    this.jxDataRec = jxDataRec;
    this.jxMore = jxMore;
    this.jxMoreVillage = jxMoreVillage;
    this.jxTitleRec = jxTitleRec;
    this.jxTv = jxTv;
    this.jzBotTv = jzBotTv;
    this.jzCover = jzCover;
    this.jzIsVideo = jzIsVideo;
    this.line = line;
    this.main = main;
    this.makeCl = makeCl;
    this.makeLine = makeLine;
    this.makeMore = makeMore;
    this.makeRecLeft = makeRecLeft;
    this.makeRecRight = makeRecRight;
    this.makeTv = makeTv;
    this.moreInfo = moreInfo;
    this.moreInfoLl = moreInfoLl;
    this.moreJd = moreJd;
    this.msBotTv = msBotTv;
    this.msBotTv2 = msBotTv2;
    this.msCover = msCover;
    this.msIsVideo = msIsVideo;
    this.permanentPopulation = permanentPopulation;
    this.share = share;
    this.suitablePeople = suitablePeople;
    this.teSeCl = teSeCl;
    this.teSeInfo = teSeInfo;
    this.teSeTv = teSeTv;
    this.villageFestival = villageFestival;
    this.villageType = villageType;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root, the same instance on every
   * call for the life of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, LayoutInflater cannot build
   * layout params for the root, so any layout_width or layout_height on the root element is not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static ActivitySojournInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params and, when attachToParent is true, as the container the
   * new root is added to; attachToParent true with a null parent is not allowed, because
   * parent.addView would then throw a NullPointerException.
   */
  @NonNull
  public static ActivitySojournInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, which is what bind needs; passing the parent still lets LayoutInflater set
    // layout params on that root.
    View root = inflater.inflate(R.layout.activity_sojourn_info, parent, false);
    // Attaching is done by hand after inflation, so the same root that was added to the parent is
    // the one bound and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the inflated root, not the parent, so it finds only views from this
    // layout even when the parent holds other children with matching IDs.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws if any is absent.
   * Lookups run one after another and stop at the first miss, so only one missing ID is ever
   * reported; for example, if both back_img and share are absent, the message names back_img,
   * because it is tried first.
   */
  @NonNull
  public static ActivitySojournInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried; after a break it still holds the ID that
    // failed, which the code after the labeled block uses to build the error message.
    int id;
    // Any failed lookup breaks out of this labeled block past the return statement and falls
    // through to the throw; only a run where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.back_img;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing has the ID; its generic return type means a view of the wrong class surfaces as a
      // ClassCastException on this assignment, not as the missing-ID error.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.basic_info_cl;
      ConstraintLayout basicInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoCl == null) {
        break missingId;
      }

      id = R.id.basic_left_five;
      TextView basicLeftFive = ViewBindings.findChildViewById(rootView, id);
      if (basicLeftFive == null) {
        break missingId;
      }

      id = R.id.basic_left_four;
      TextView basicLeftFour = ViewBindings.findChildViewById(rootView, id);
      if (basicLeftFour == null) {
        break missingId;
      }

      id = R.id.basic_left_one;
      TextView basicLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (basicLeftOne == null) {
        break missingId;
      }

      id = R.id.basic_left_six;
      TextView basicLeftSix = ViewBindings.findChildViewById(rootView, id);
      if (basicLeftSix == null) {
        break missingId;
      }

      id = R.id.basic_left_three;
      TextView basicLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (basicLeftThree == null) {
        break missingId;
      }

      id = R.id.basic_left_two;
      TextView basicLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (basicLeftTwo == null) {
        break missingId;
      }

      id = R.id.basic_line_five;
      View basicLineFive = ViewBindings.findChildViewById(rootView, id);
      if (basicLineFive == null) {
        break missingId;
      }

      id = R.id.basic_line_four;
      View basicLineFour = ViewBindings.findChildViewById(rootView, id);
      if (basicLineFour == null) {
        break missingId;
      }

      id = R.id.basic_line_one;
      View basicLineOne = ViewBindings.findChildViewById(rootView, id);
      if (basicLineOne == null) {
        break missingId;
      }

      id = R.id.basic_line_six;
      View basicLineSix = ViewBindings.findChildViewById(rootView, id);
      if (basicLineSix == null) {
        break missingId;
      }

      id = R.id.basic_line_three;
      View basicLineThree = ViewBindings.findChildViewById(rootView, id);
      if (basicLineThree == null) {
        break missingId;
      }

      id = R.id.basic_line_two;
      View basicLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (basicLineTwo == null) {
        break missingId;
      }

      id = R.id.basic_tv;
      TextView basicTv = ViewBindings.findChildViewById(rootView, id);
      if (basicTv == null) {
        break missingId;
      }

      id = R.id.best_season;
      TextView bestSeason = ViewBindings.findChildViewById(rootView, id);
      if (bestSeason == null) {
        break missingId;
      }

      id = R.id.can_do_no_data;
      TextView canDoNoData = ViewBindings.findChildViewById(rootView, id);
      if (canDoNoData == null) {
        break missingId;
      }

      // From here the order of checks is fixed alphabetically by ID; reordering them changes which
      // ID is reported when several views are missing, but not whether binding succeeds.
      id = R.id.cover_rec;
      RecyclerView coverRec = ViewBindings.findChildViewById(rootView, id);
      if (coverRec == null) {
        break missingId;
      }

      id = R.id.festival_days;
      TextView festivalDays = ViewBindings.findChildViewById(rootView, id);
      if (festivalDays == null) {
        break missingId;
      }

      id = R.id.has_room_rv;
      TextView hasRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (hasRoomRv == null) {
        break missingId;
      }

      id = R.id.household_count;
      TextView householdCount = ViewBindings.findChildViewById(rootView, id);
      if (householdCount == null) {
        break missingId;
      }

      id = R.id.info_collect;
      ImageView infoCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoCollect == null) {
        break missingId;
      }

      id = R.id.info_go_to;
      TextView infoGoTo = ViewBindings.findChildViewById(rootView, id);
      if (infoGoTo == null) {
        break missingId;
      }

      // The assignment casts to RadiusTextView, so an element with this ID that is a plain
      // TextView makes bind throw a ClassCastException instead of reaching the missing-ID error.
      id = R.id.info_location;
      RadiusTextView infoLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.jd_cl;
      ConstraintLayout jdCl = ViewBindings.findChildViewById(rootView, id);
      if (jdCl == null) {
        break missingId;
      }

      id = R.id.jd_cover;
      ImageView jdCover = ViewBindings.findChildViewById(rootView, id);
      if (jdCover == null) {
        break missingId;
      }

      id = R.id.jd_is_video;
      ImageView jdIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (jdIsVideo == null) {
        break missingId;
      }

      id = R.id.jd_ll;
      ConstraintLayout jdLl = ViewBindings.findChildViewById(rootView, id);
      if (jdLl == null) {
        break missingId;
      }

      id = R.id.jd_more;
      TextView jdMore = ViewBindings.findChildViewById(rootView, id);
      if (jdMore == null) {
        break missingId;
      }

      id = R.id.jd_rec;
      RecyclerView jdRec = ViewBindings.findChildViewById(rootView, id);
      if (jdRec == null) {
        break missingId;
      }

      id = R.id.jd_tv;
      TextView jdTv = ViewBindings.findChildViewById(rootView, id);
      if (jdTv == null) {
        break missingId;
      }

      // The ID here ends in an underscore while the local and field are named jdTv1; renaming the
      // ID in the layout requires changing this reference as well.
      id = R.id.jd_tv_;
      TextView jdTv1 = ViewBindings.findChildViewById(rootView, id);
      if (jdTv1 == null) {
        break missingId;
      }

      id = R.id.jx_cl;
      ConstraintLayout jxCl = ViewBindings.findChildViewById(rootView, id);
      if (jxCl == null) {
        break missingId;
      }

      id = R.id.jx_data_rec;
      RecyclerView jxDataRec = ViewBindings.findChildViewById(rootView, id);
      if (jxDataRec == null) {
        break missingId;
      }

      id = R.id.jx_more;
      TextView jxMore = ViewBindings.findChildViewById(rootView, id);
      if (jxMore == null) {
        break missingId;
      }

      id = R.id.jx_more_village;
      TextView jxMoreVillage = ViewBindings.findChildViewById(rootView, id);
      if (jxMoreVillage == null) {
        break missingId;
      }

      id = R.id.jx_title_rec;
      RecyclerView jxTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (jxTitleRec == null) {
        break missingId;
      }

      id = R.id.jx_tv;
      TextView jxTv = ViewBindings.findChildViewById(rootView, id);
      if (jxTv == null) {
        break missingId;
      }

      id = R.id.jz_bot_tv;
      TextView jzBotTv = ViewBindings.findChildViewById(rootView, id);
      if (jzBotTv == null) {
        break missingId;
      }

      id = R.id.jz_cover;
      ImageView jzCover = ViewBindings.findChildViewById(rootView, id);
      if (jzCover == null) {
        break missingId;
      }

      id = R.id.jz_is_video;
      ImageView jzIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzIsVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so no null check is needed; if rootView is
      // not a ConstraintLayout the ClassCastException is raised here, and only after all the
      // earlier lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.make_cl;
      ConstraintLayout makeCl = ViewBindings.findChildViewById(rootView, id);
      if (makeCl == null) {
        break missingId;
      }

      id = R.id.make_line;
      View makeLine = ViewBindings.findChildViewById(rootView, id);
      if (makeLine == null) {
        break missingId;
      }

      id = R.id.make_more;
      TextView makeMore = ViewBindings.findChildViewById(rootView, id);
      if (makeMore == null) {
        break missingId;
      }

      // makeRecLeft and makeRecRight are looked up separately, so either one missing stops binding
      // on its own ID.
      id = R.id.make_rec_left;
      RecyclerView makeRecLeft = ViewBindings.findChildViewById(rootView, id);
      if (makeRecLeft == null) {
        break missingId;
      }

      id = R.id.make_rec_right;
      RecyclerView makeRecRight = ViewBindings.findChildViewById(rootView, id);
      if (makeRecRight == null) {
        break missingId;
      }

      id = R.id.make_tv;
      TextView makeTv = ViewBindings.findChildViewById(rootView, id);
      if (makeTv == null) {
        break missingId;
      }

      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.more_info_ll;
      ConstraintLayout moreInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLl == null) {
        break missingId;
      }

      id = R.id.more_jd;
      TextView moreJd = ViewBindings.findChildViewById(rootView, id);
      if (moreJd == null) {
        break missingId;
      }

      id = R.id.ms_bot_tv;
      TextView msBotTv = ViewBindings.findChildViewById(rootView, id);
      if (msBotTv == null) {
        break missingId;
      }

      id = R.id.ms_bot_tv2;
      TextView msBotTv2 = ViewBindings.findChildViewById(rootView, id);
      if (msBotTv2 == null) {
        break missingId;
      }

      id = R.id.ms_cover;
      ImageView msCover = ViewBindings.findChildViewById(rootView, id);
      if (msCover == null) {
        break missingId;
      }

      id = R.id.ms_is_video;
      ImageView msIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (msIsVideo == null) {
        break missingId;
      }

      id = R.id.permanent_population;
      TextView permanentPopulation = ViewBindings.findChildViewById(rootView, id);
      if (permanentPopulation == null) {
        break missingId;
      }

      // Only the first view found with this ID is bound; if the layout contains more than one view
      // carrying it, the others are not reachable through this binding.
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.suitable_people;
      TextView suitablePeople = ViewBindings.findChildViewById(rootView, id);
      if (suitablePeople == null) {
        break missingId;
      }

      id = R.id.te_se_cl;
      ConstraintLayout teSeCl = ViewBindings.findChildViewById(rootView, id);
      if (teSeCl == null) {
        break missingId;
      }

      id = R.id.te_se_info;
      TextView teSeInfo = ViewBindings.findChildViewById(rootView, id);
      if (teSeInfo == null) {
        break missingId;
      }

      id = R.id.te_se_tv;
      TextView teSeTv = ViewBindings.findChildViewById(rootView, id);
      if (teSeTv == null) {
        break missingId;
      }

      id = R.id.village_festival;
      TextView villageFestival = ViewBindings.findChildViewById(rootView, id);
      if (villageFestival == null) {
        break missingId;
      }

      // The last lookup; reaching past it means every required view was found, so the constructor
      // below gets only non-null references.
      id = R.id.village_type;
      TextView villageType = ViewBindings.findChildViewById(rootView, id);
      if (villageType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView is cast again
      // for the rootView field, giving the same object already stored in main.
      return new ActivitySojournInfoBinding((ConstraintLayout) rootView, backImg, basicInfoCl,
          basicLeftFive, basicLeftFour, basicLeftOne, basicLeftSix, basicLeftThree, basicLeftTwo,
          basicLineFive, basicLineFour, basicLineOne, basicLineSix, basicLineThree, basicLineTwo,
          basicTv, bestSeason, canDoNoData, coverRec, festivalDays, hasRoomRv, householdCount,
          infoCollect, infoGoTo, infoLocation, infoName, jdCl, jdCover, jdIsVideo, jdLl, jdMore,
          jdRec, jdTv, jdTv1, jxCl, jxDataRec, jxMore, jxMoreVillage, jxTitleRec, jxTv, jzBotTv,
          jzCover, jzIsVideo, line, main, makeCl, makeLine, makeMore, makeRecLeft, makeRecRight,
          makeTv, moreInfo, moreInfoLl, moreJd, msBotTv, msBotTv2, msCover, msIsVideo,
          permanentPopulation, share, suitablePeople, teSeCl, teSeInfo, teSeTv, villageFestival,
          villageType);
    }
    // Reached only through a break, so id names the lookup that failed; getResourceName turns it
    // into a readable name in package:type/entry form, for example ending in id/back_img when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise: callers either get a fully populated binding or
    // an exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
