/*
 * Binds the views of the activity_preempt_village layout to typed fields. inflate builds the tree
 * and hands its root to bind, which resolves seven descendants by ID in alphabetical field order.
 * The first absent view aborts bind with a NullPointerException that names it. Otherwise bind
 * builds the binding, whose getRoot and main both return the root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPreemptVillageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView conditionTip;

  @NonNull
  public final RecyclerView dataRec;

  /**
   * Typed as plain View, so any view class under level_bg satisfies the lookup; only absence fails
   * it.
   */
  @NonNull
  public final View levelBg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RecyclerView typeRec;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private ActivityPreemptVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actTitle, @NonNull ImageView backImg, @NonNull TextView conditionTip,
      @NonNull RecyclerView dataRec, @NonNull View levelBg, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout smart, @NonNull RecyclerView typeRec) {
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.backImg = backImg;
    this.conditionTip = conditionTip;
    this.dataRec = dataRec;
    this.levelBg = levelBg;
    this.main = main;
    this.smart = smart;
    this.typeRec = typeRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreemptVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent-based LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreemptVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; the branch below attaches instead, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preempt_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreemptVillageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id naming the culprit; a full match
    // returns before reaching it.
    missingId: {
      id = R.id.act_title;
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.condition_tip;
      TextView conditionTip = ViewBindings.findChildViewById(rootView, id);
      if (conditionTip == null) {
        break missingId;
      }

      id = R.id.data_rec;
      RecyclerView dataRec = ViewBindings.findChildViewById(rootView, id);
      if (dataRec == null) {
        break missingId;
      }

      id = R.id.level_bg;
      View levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      // The root is cast here after five lookups. A non-ConstraintLayout root with act_title
      // through level_bg present throws ClassCastException at this point. If, say, data_rec is
      // missing, the NullPointerException for data_rec is raised first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.type_rec;
      RecyclerView typeRec = ViewBindings.findChildViewById(rootView, id);
      if (typeRec == null) {
        break missingId;
      }

      // main and rootView get the same cast root.
      return new ActivityPreemptVillageBinding((ConstraintLayout) rootView, actTitle, backImg,
          conditionTip, dataRec, levelBg, main, smart, typeRec);
    }
    // Names the first view that was missing, for example "com.teltavik.pmvideo:id/act_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
