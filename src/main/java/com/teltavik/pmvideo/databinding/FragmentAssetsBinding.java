/*
 * Binds a layout whose root is a ConstraintLayout and which has 34 required child views: nested
 * layouts, TextViews, plain Views, two CountdownViews, a RecyclerView and a RadiusLinearLayout.
 * Either inflate overload builds the tree and hands its root to bind. bind looks the children up
 * one at a time in a fixed order, and the first id that returns null ends the search with a
 * NullPointerException carrying that id's resource name. On success the private constructor stores
 * each view in a public final field, so callers read the views straight from the fields and get
 * the root from getRoot.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView;

/**
 * Holds the views of fragment_assets. Every field is assigned once by bind and is non-null from
 * then on.
 */
public final class FragmentAssetsBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged. It is the same View object that bind received, stored
   * after a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. bind needs a view of that class at free_cl; a view
   * of any other class makes the typed assignment throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout freeCl;

  @NonNull
  public final TextView freeDayTy;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView freeUse;

  @NonNull
  public final ConstraintLayout inviteFriendCl;

  /**
   * Only found and stored here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView inviteFriendRec;

  @NonNull
  public final LinearLayout llMyMd;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final FrameLayout rflStart;

  @NonNull
  public final FrameLayout rflVideo;

  @NonNull
  public final RadiusLinearLayout rllTop;

  @NonNull
  public final TextView signDayCount;

  @NonNull
  public final TextView signInviteCount;

  /**
   * Typed as a plain View, so a view of any class at start_select_bg satisfies bind. The same
   * holds for the other View fields, such as taskOne and videoUnSelectBg. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View startSelectBg;

  @NonNull
  public final View startUnSelectBg;

  @NonNull
  public final TextView taskNeedCount;

  @NonNull
  public final View taskOne;

  @NonNull
  public final View taskOneBg;

  @NonNull
  public final View taskThree;

  @NonNull
  public final TextView taskThreeCount;

  @NonNull
  public final TextView taskThreeTitle;

  @NonNull
  public final View taskTwo;

  @NonNull
  public final View taskTwoBg;

  @NonNull
  public final TextView taskTwoCount;

  @NonNull
  public final TextView taskTwoInfo;

  /**
   * One of two CountdownView fields, the other being tvTextTime. bind resolves both like the other
   * views and does not start or configure them.
   */
  @NonNull
  public final CountdownView taskTwoTime;

  @NonNull
  public final TextView taskTwoTv;

  @NonNull
  public final TextView tvEstimatedAllocability;

  @NonNull
  public final TextView tvMyMd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final CountdownView tvTextTime;

  @NonNull
  public final TextView tvTotalRate;

  @NonNull
  public final View videoSelectBg;

  @NonNull
  public final View videoUnSelectBg;

  /**
   * Private, so an instance exists only after bind has found all 34 children. It takes the root
   * plus 34 views in field order. Many neighbouring parameters share a type (TextView or View), so
   * swapping two arguments still compiles and silently binds the wrong view.
   */
  private FragmentAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout freeCl, @NonNull TextView freeDayTy, @NonNull TextView freeTv,
      @NonNull TextView freeUse, @NonNull ConstraintLayout inviteFriendCl,
      @NonNull RecyclerView inviteFriendRec, @NonNull LinearLayout llMyMd,
      @NonNull LinearLayout llWallet, @NonNull FrameLayout rflStart, @NonNull FrameLayout rflVideo,
      @NonNull RadiusLinearLayout rllTop, @NonNull TextView signDayCount,
      @NonNull TextView signInviteCount, @NonNull View startSelectBg, @NonNull View startUnSelectBg,
      @NonNull TextView taskNeedCount, @NonNull View taskOne, @NonNull View taskOneBg,
      @NonNull View taskThree, @NonNull TextView taskThreeCount, @NonNull TextView taskThreeTitle,
      @NonNull View taskTwo, @NonNull View taskTwoBg, @NonNull TextView taskTwoCount,
      @NonNull TextView taskTwoInfo, @NonNull CountdownView taskTwoTime,
      @NonNull TextView taskTwoTv, @NonNull TextView tvEstimatedAllocability,
      @NonNull TextView tvMyMd, @NonNull TextView tvStart, @NonNull CountdownView tvTextTime,
      @NonNull TextView tvTotalRate, @NonNull View videoSelectBg, @NonNull View videoUnSelectBg) {
    // The assignments do no checks of their own. The fields are non-null only because bind breaks
    // out on any null before calling this constructor.
    this.rootView = rootView;
    this.freeCl = freeCl;
    this.freeDayTy = freeDayTy;
    this.freeTv = freeTv;
    this.freeUse = freeUse;
    this.inviteFriendCl = inviteFriendCl;
    this.inviteFriendRec = inviteFriendRec;
    this.llMyMd = llMyMd;
    this.llWallet = llWallet;
    this.rflStart = rflStart;
    this.rflVideo = rflVideo;
    this.rllTop = rllTop;
    this.signDayCount = signDayCount;
    this.signInviteCount = signInviteCount;
    this.startSelectBg = startSelectBg;
    this.startUnSelectBg = startUnSelectBg;
    this.taskNeedCount = taskNeedCount;
    this.taskOne = taskOne;
    this.taskOneBg = taskOneBg;
    this.taskThree = taskThree;
    this.taskThreeCount = taskThreeCount;
    this.taskThreeTitle = taskThreeTitle;
    this.taskTwo = taskTwo;
    this.taskTwoBg = taskTwoBg;
    this.taskTwoCount = taskTwoCount;
    this.taskTwoInfo = taskTwoInfo;
    this.taskTwoTime = taskTwoTime;
    this.taskTwoTv = taskTwoTv;
    this.tvEstimatedAllocability = tvEstimatedAllocability;
    this.tvMyMd = tvMyMd;
    this.tvStart = tvStart;
    this.tvTextTime = tvTextTime;
    this.tvTotalRate = tvTotalRate;
    this.videoSelectBg = videoSelectBg;
    this.videoUnSelectBg = videoUnSelectBg;
  }

  /**
   * Returns ConstraintLayout instead of View, narrowing the ViewBinding return type so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout_ attributes give it no LayoutParams
   * until something adds it to a container.
   */
  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    // The root is added before bind runs, so if bind throws, the root is already inside parent.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the 34 lookups in the order below and stops at the first null, so once one view is
   * missing, the later ids are never searched for.
   */
  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      // findChildViewById searches only the root's descendants and returns null when rootView is
      // not a ViewGroup. A root that is not a ViewGroup therefore fails right here, with free_cl
      // named in the exception.
      id = R.id.free_cl;
      ConstraintLayout freeCl = ViewBindings.findChildViewById(rootView, id);
      if (freeCl == null) {
        break missingId;
      }

      id = R.id.free_day_ty;
      TextView freeDayTy = ViewBindings.findChildViewById(rootView, id);
      if (freeDayTy == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.free_use;
      TextView freeUse = ViewBindings.findChildViewById(rootView, id);
      if (freeUse == null) {
        break missingId;
      }

      id = R.id.invite_friend_cl;
      ConstraintLayout inviteFriendCl = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendCl == null) {
        break missingId;
      }

      id = R.id.invite_friend_rec;
      RecyclerView inviteFriendRec = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendRec == null) {
        break missingId;
      }

      id = R.id.ll_my_md;
      LinearLayout llMyMd = ViewBindings.findChildViewById(rootView, id);
      if (llMyMd == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rfl_start;
      FrameLayout rflStart = ViewBindings.findChildViewById(rootView, id);
      if (rflStart == null) {
        break missingId;
      }

      id = R.id.rfl_video;
      FrameLayout rflVideo = ViewBindings.findChildViewById(rootView, id);
      if (rflVideo == null) {
        break missingId;
      }

      id = R.id.rll_top;
      RadiusLinearLayout rllTop = ViewBindings.findChildViewById(rootView, id);
      if (rllTop == null) {
        break missingId;
      }

      id = R.id.sign_day_count;
      TextView signDayCount = ViewBindings.findChildViewById(rootView, id);
      if (signDayCount == null) {
        break missingId;
      }

      id = R.id.sign_invite_count;
      TextView signInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (signInviteCount == null) {
        break missingId;
      }

      // Found as a plain View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.start_select_bg;
      View startSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (startSelectBg == null) {
        break missingId;
      }

      id = R.id.start_un_select_bg;
      View startUnSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (startUnSelectBg == null) {
        break missingId;
      }

      id = R.id.task_need_count;
      TextView taskNeedCount = ViewBindings.findChildViewById(rootView, id);
      if (taskNeedCount == null) {
        break missingId;
      }

      id = R.id.task_one;
      View taskOne = ViewBindings.findChildViewById(rootView, id);
      if (taskOne == null) {
        break missingId;
      }

      id = R.id.task_one_bg;
      View taskOneBg = ViewBindings.findChildViewById(rootView, id);
      if (taskOneBg == null) {
        break missingId;
      }

      id = R.id.task_three;
      View taskThree = ViewBindings.findChildViewById(rootView, id);
      if (taskThree == null) {
        break missingId;
      }

      id = R.id.task_three_count;
      TextView taskThreeCount = ViewBindings.findChildViewById(rootView, id);
      if (taskThreeCount == null) {
        break missingId;
      }

      id = R.id.task_three_title;
      TextView taskThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskThreeTitle == null) {
        break missingId;
      }

      id = R.id.task_two;
      View taskTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskTwo == null) {
        break missingId;
      }

      id = R.id.task_two_bg;
      View taskTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoBg == null) {
        break missingId;
      }

      id = R.id.task_two_count;
      TextView taskTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoCount == null) {
        break missingId;
      }

      id = R.id.task_two_info;
      TextView taskTwoInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoInfo == null) {
        break missingId;
      }

      // The result is assigned to a CountdownView, so a view of another class at task_two_time
      // throws ClassCastException here instead of breaking out of the block.
      id = R.id.task_two_time;
      CountdownView taskTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoTime == null) {
        break missingId;
      }

      id = R.id.task_two_tv;
      TextView taskTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoTv == null) {
        break missingId;
      }

      id = R.id.tv_estimated_allocability;
      TextView tvEstimatedAllocability = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedAllocability == null) {
        break missingId;
      }

      id = R.id.tv_my_md;
      TextView tvMyMd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      CountdownView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      id = R.id.tv_total_rate;
      TextView tvTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRate == null) {
        break missingId;
      }

      id = R.id.video_select_bg;
      View videoSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectBg == null) {
        break missingId;
      }

      // The last of the 34 lookups. Once it passes, each view argument in the constructor call
      // below is non-null.
      id = R.id.video_un_select_bg;
      View videoUnSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (videoUnSelectBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentAssetsBinding((ConstraintLayout) rootView, freeCl, freeDayTy, freeTv,
          freeUse, inviteFriendCl, inviteFriendRec, llMyMd, llWallet, rflStart, rflVideo, rllTop,
          signDayCount, signInviteCount, startSelectBg, startUnSelectBg, taskNeedCount, taskOne,
          taskOneBg, taskThree, taskThreeCount, taskThreeTitle, taskTwo, taskTwoBg, taskTwoCount,
          taskTwoInfo, taskTwoTime, taskTwoTv, tvEstimatedAllocability, tvMyMd, tvStart, tvTextTime,
          tvTotalRate, videoSelectBg, videoUnSelectBg);
    }
    // Example: if free_use and tv_start are both missing, the first three lookups pass and the
    // fourth breaks with id equal to R.id.free_use. Only free_use is named, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception, never a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
