/*
 * Gives typed access to the views of the activity_collect_room layout so callers reach them
 * without repeated lookups. Both inflate overloads load the layout and hand its root to bind,
 * which looks up each required child by id and builds the binding only when all of them exist. The
 * root is cast to ConstraintLayout and exposed both through getRoot() and as main.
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

public final class ActivityCollectRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RecyclerView titleRec;

  private ActivityCollectRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView dataRec, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout smart, @NonNull RecyclerView titleRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dataRec = dataRec;
    this.main = main;
    this.smart = smart;
    this.titleRec = titleRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout's own root rather than the
    // parent; attaching, when requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_collect_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRoomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // with back_img checked first.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.data_rec;
      RecyclerView dataRec = ViewBindings.findChildViewById(rootView, id);
      if (dataRec == null) {
        break missingId;
      }

      // Needs no lookup because main is the root itself; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityCollectRoomBinding((ConstraintLayout) rootView, backImg, dataRec, main,
          smart, titleRec);
    }
    // Turns the numeric id left by the failing lookup into its resource name, so if only title_rec
    // is absent the message names that view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
