/*
 * Gives typed access to the views of the activity_room_meal_voucher layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id once
 * and hands the results to the private constructor, and getRoot returns that same root afterwards.
 * A binding is produced only when every lookup succeeds, because bind throws rather than returning
 * a partly filled object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoomMealVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RecyclerView titleRec;

  private ActivityRoomMealVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout main, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout smart, @NonNull RecyclerView titleRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.main = main;
    this.rec = rec;
    this.smart = smart;
    this.titleRec = titleRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMealVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMealVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, while a
    // non-null parent still supplies the root's layout params; when attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_room_meal_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMealVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id before its lookup, so a break leaves id holding the first id not found,
    // checked in the order back_img, rec, smart, title_rec.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // main is the root itself, not a child lookup, so main and getRoot() return the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.title_rec;
      RecyclerView titleRec = ViewBindings.findChildViewById(rootView, id);
      if (titleRec == null) {
        break missingId;
      }

      return new ActivityRoomMealVoucherBinding((ConstraintLayout) rootView, backImg, main, rec,
          smart, titleRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
