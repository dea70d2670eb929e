/*
 * Holds typed references to the twelve children of activity_village_manager and its LinearLayout
 * root. The twelve are five TextViews, one ImageView, one EditText, two LinearLayouts and three
 * RecyclerViews. Inflating and binding are split: inflate only creates or attaches the root, and
 * bind does all the lookups. bind walks the ids in alphabetical order of their names, from
 * add_spot to video_rec, and throws at the first one it cannot find.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_village_manager. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityVillageManagerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSpot;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView boundTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView pickTv;

  @NonNull
  public final LinearLayout spotLl;

  /**
   * spotName is the only EditText here; a plain TextView under spot_name is not an EditText, so
   * bind would throw ClassCastException.
   */
  @NonNull
  public final EditText spotName;

  @NonNull
  public final RecyclerView spotRec;

  @NonNull
  public final RecyclerView titleRec;

  @NonNull
  public final TextView unbindTv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final RecyclerView videoRec;

  /**
   * Private; bind supplies all twelve children in the same order as the fields.
   */
  private ActivityVillageManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView addSpot, @NonNull ImageView backImg, @NonNull TextView boundTv, @NonNull TextView moreTv, @NonNull TextView pickTv, @NonNull LinearLayout spotLl, @NonNull EditText spotName, @NonNull RecyclerView spotRec, @NonNull RecyclerView titleRec, @NonNull TextView unbindTv, @NonNull LinearLayout videoLl, @NonNull RecyclerView videoRec) {
    this.rootView = rootView;
    this.addSpot = addSpot;
    this.backImg = backImg;
    this.boundTv = boundTv;
    this.moreTv = moreTv;
    this.pickTv = pickTv;
    this.spotLl = spotLl;
    this.spotName = spotName;
    this.spotRec = spotRec;
    this.titleRec = titleRec;
    this.unbindTv = unbindTv;
    this.videoLl = videoLl;
    this.videoRec = videoRec;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams here; false stops inflate from adding the view, and
    // the add happens below.
    View root = inflater.inflate(R.layout.activity_village_manager, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // add_spot comes first in alphabetical order and is the first id reported if it is missing.
      id = R.id.add_spot;
      TextView addSpot = ViewBindings.findChildViewById(rootView, id);
      if (addSpot == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bound_tv;
      TextView boundTv = ViewBindings.findChildViewById(rootView, id);
      if (boundTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.pick_tv;
      TextView pickTv = ViewBindings.findChildViewById(rootView, id);
      if (pickTv == null) {
        break missingId;
      }

      // spot_ll and video_ll are both LinearLayout children, separate from the LinearLayout root.
      id = R.id.spot_ll;
      LinearLayout spotLl = ViewBindings.findChildViewById(rootView, id);
      if (spotLl == null) {
        break missingId;
      }

      id = R.id.spot_name;
      EditText spotName = ViewBindings.findChildViewById(rootView, id);
      if (spotName == null) {
        break missingId;
      }

      // spot_rec, title_rec and video_rec are three separate RecyclerViews, each checked by its
      // own id.
      id = R.id.spot_rec;
      RecyclerView spotRec = ViewBindings.findChildViewById(rootView, id);
      if (spotRec == null) {
        break missingId;
      }

      id = R.id.title_rec;
      RecyclerView titleRec = ViewBindings.findChildViewById(rootView, id);
      if (titleRec == null) {
        break missingId;
      }

      id = R.id.unbind_tv;
      TextView unbindTv = ViewBindings.findChildViewById(rootView, id);
      if (unbindTv == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      // video_rec is the last lookup; a missing video_rec is reported only when the other eleven
      // views are present.
      id = R.id.video_rec;
      RecyclerView videoRec = ViewBindings.findChildViewById(rootView, id);
      if (videoRec == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityVillageManagerBinding((LinearLayout) rootView, addSpot, backImg, boundTv, moreTv, pickTv, spotLl, spotName, spotRec, titleRec, unbindTv, videoLl, videoRec);
    }
    // For example, if pick_tv is absent, id holds R.id.pick_tv and the name reads
    // com.teltavik.pmvideo:id/pick_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
