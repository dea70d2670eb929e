/*
 * Inflates or wraps activity_village_identity and exposes its LinearLayout root, one ImageView and
 * one RecyclerView. The inflate overloads pass the resulting root to bind. bind checks both ids in
 * order and builds the object only when both are found; otherwise it throws with the name of the
 * missing id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_village_identity. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityVillageIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView levelRec;

  /**
   * Only bind calls this, and only with two non-null children.
   */
  private ActivityVillageIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull RecyclerView levelRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.levelRec = levelRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_village_identity, parent, false);
    // The root is added at the end of the parent's children; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageIdentityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // If back_img was already missing, this lookup never runs, so level_rec cannot be reported
      // together with it.
      id = R.id.level_rec;
      RecyclerView levelRec = ViewBindings.findChildViewById(rootView, id);
      if (levelRec == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after both lookups and throws
      // ClassCastException for any other root type.
      return new ActivityVillageIdentityBinding((LinearLayout) rootView, backImg, levelRec);
    }
    // Produces the full resource name, such as com.teltavik.pmvideo:id/level_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
