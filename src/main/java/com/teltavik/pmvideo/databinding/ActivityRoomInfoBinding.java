/*
 * Binds the activity_room_info layout to typed view references. inflate builds the tree and hands
 * its root to bind, which looks up each required child by id and returns them together, or throws
 * naming the first id it could not find. The binding keeps only these final references, and main
 * and the root are one object.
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

public final class ActivityRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView botRec;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView inTime;

  /**
   * Filled from the root cast in bind, never from an id lookup, so it is the same view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView stopCar;

  @NonNull
  public final LinearLayout stopCarLl;

  @NonNull
  public final TextView stopCarTitle;

  @NonNull
  public final TextView title;

  /**
   * Only assigns its arguments; bind has already null-checked each one before calling.
   */
  private ActivityRoomInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView botRec, @NonNull TextView desc, @NonNull TextView inTime,
      @NonNull ConstraintLayout main, @NonNull TextView outTime, @NonNull TextView rule,
      @NonNull TextView stopCar, @NonNull LinearLayout stopCarLl,
      @NonNull TextView stopCarTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.botRec = botRec;
    this.desc = desc;
    this.inTime = inTime;
    this.main = main;
    this.outTime = outTime;
    this.rule = rule;
    this.stopCar = stopCar;
    this.stopCarLl = stopCarLl;
    this.stopCarTitle = stopCarTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the returned root for the caller to
   * place.
   */
  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in field order, setting id before each lookup so that the break leaves it
   * naming the failing one. Only the first missing view in this order is reported, even when more
   * are absent.
   */
  @NonNull
  public static ActivityRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_rec;
      RecyclerView botRec = ViewBindings.findChildViewById(rootView, id);
      if (botRec == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout; it is
      // reached only after back_img through in_time are found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.out_time;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.stop_car;
      TextView stopCar = ViewBindings.findChildViewById(rootView, id);
      if (stopCar == null) {
        break missingId;
      }

      id = R.id.stop_car_ll;
      // stopCarLl must be a LinearLayout: a view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      LinearLayout stopCarLl = ViewBindings.findChildViewById(rootView, id);
      if (stopCarLl == null) {
        break missingId;
      }

      id = R.id.stop_car_title;
      TextView stopCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopCarTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityRoomInfoBinding((ConstraintLayout) rootView, backImg, botRec, desc,
          inTime, main, outTime, rule, stopCar, stopCarLl, stopCarTitle, title);
    }
    // Converts the failing id to its package:type/entry name. For example, a missing stop_car
    // gives a name ending in id/stop_car, which then becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
