/*
 * Creates a typed holder for activity_video_author_info whose root is a ConstraintLayout, with
 * fourteen children found by id. These include two RecyclerViews, a SmartRefreshLayout from the
 * scwang refresh library, and several ImageViews and TextViews. Both inflate overloads hand the
 * new root to bind. bind looks up the fourteen ids in alphabetical order of their names and stops
 * at the first absent one, so a binding either has every field set or is never created.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_video_author_info. Every field is assigned once by bind and is non-
 * null from then on.
 */
public final class ActivityVideoAuthorInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than View, so getRoot returns it without a cast by the
   * caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dataRec and rvTitle are separate RecyclerViews bound to the ids data_rec and rv_title; they
   * are never the same view.
   */
  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final LinearLayout imAddFollow;

  @NonNull
  public final TextView imAddFollowTv;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView imDes;

  @NonNull
  public final TextView imFans;

  @NonNull
  public final TextView imFollow;

  @NonNull
  public final ImageView imFollowed;

  @NonNull
  public final ImageView imHeadImg;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final TextView imName;

  @NonNull
  public final ImageView imUnFollow;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Private; the only caller is bind, which passes arguments in the same order as the field
   * declarations.
   */
  private ActivityVideoAuthorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRec, @NonNull LinearLayout imAddFollow,
      @NonNull TextView imAddFollowTv, @NonNull ImageView imBack, @NonNull TextView imDes,
      @NonNull TextView imFans, @NonNull TextView imFollow, @NonNull ImageView imFollowed,
      @NonNull ImageView imHeadImg, @NonNull ImageView imMore, @NonNull TextView imName,
      @NonNull ImageView imUnFollow, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.dataRec = dataRec;
    this.imAddFollow = imAddFollow;
    this.imAddFollowTv = imAddFollowTv;
    this.imBack = imBack;
    this.imDes = imDes;
    this.imFans = imFans;
    this.imFollow = imFollow;
    this.imFollowed = imFollowed;
    this.imHeadImg = imHeadImg;
    this.imMore = imMore;
    this.imName = imName;
    this.imUnFollow = imUnFollow;
    this.rvTitle = rvTitle;
    this.smart = smart;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_author_info, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAuthorInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      // Lookups follow the alphabetical order of the id names, from data_rec to smart; that order
      // decides which id is reported when several are missing.
      id = R.id.data_rec;
      RecyclerView dataRec = ViewBindings.findChildViewById(rootView, id);
      if (dataRec == null) {
        break missingId;
      }

      // im_add_follow is a LinearLayout and im_add_follow_tv a TextView; each is checked against
      // its own declared type, and a mismatch throws ClassCastException at the assignment.
      id = R.id.im_add_follow;
      LinearLayout imAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imAddFollow == null) {
        break missingId;
      }

      id = R.id.im_add_follow_tv;
      TextView imAddFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (imAddFollowTv == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_des;
      TextView imDes = ViewBindings.findChildViewById(rootView, id);
      if (imDes == null) {
        break missingId;
      }

      id = R.id.im_fans;
      TextView imFans = ViewBindings.findChildViewById(rootView, id);
      if (imFans == null) {
        break missingId;
      }

      id = R.id.im_follow;
      TextView imFollow = ViewBindings.findChildViewById(rootView, id);
      if (imFollow == null) {
        break missingId;
      }

      // im_follow holds a TextView but im_followed an ImageView, so the two ids must not be
      // swapped in the layout.
      id = R.id.im_followed;
      ImageView imFollowed = ViewBindings.findChildViewById(rootView, id);
      if (imFollowed == null) {
        break missingId;
      }

      id = R.id.im_head_img;
      ImageView imHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (imHeadImg == null) {
        break missingId;
      }

      id = R.id.im_more;
      ImageView imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.im_name;
      TextView imName = ViewBindings.findChildViewById(rootView, id);
      if (imName == null) {
        break missingId;
      }

      // For example, if im_un_follow and smart are both absent, the break happens here and smart
      // is never looked up.
      id = R.id.im_un_follow;
      ImageView imUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imUnFollow == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // smart is the last lookup, so a missing smart is reported only when all thirteen earlier
      // views exist.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityVideoAuthorInfoBinding((ConstraintLayout) rootView, dataRec, imAddFollow,
          imAddFollowTv, imBack, imDes, imFans, imFollow, imFollowed, imHeadImg, imMore, imName,
          imUnFollow, rvTitle, smart);
    }
    // id still holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, because a successful pass through the block returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
