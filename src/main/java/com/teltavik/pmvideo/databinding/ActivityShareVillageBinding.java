/*
 * Binds the activity_share_village layout. inflate turns it into a view tree, and bind fetches two
 * ImageViews and two TextViews by id, keeping them with the LinearLayout root. A missing view ends
 * bind with a NullPointerException naming its id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_share_village. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityShareVillageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView villageCover;

  @NonNull
  public final TextView villageName;

  private ActivityShareVillageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView shareTv, @NonNull ImageView villageCover, @NonNull TextView villageName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.shareTv = shareTv;
    this.villageCover = villageCover;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater. With attachToParent true, the root is added by addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_share_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareVillageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      // backImg and villageCover are both ImageViews and are told apart only by id.
      id = R.id.village_cover;
      ImageView villageCover = ViewBindings.findChildViewById(rootView, id);
      if (villageCover == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after all four
      // lookups have succeeded.
      return new ActivityShareVillageBinding((LinearLayout) rootView, backImg, shareTv, villageCover, villageName);
    }
    // If share_tv is missing, id is still R.id.share_tv at the break, and getResourceName renders
    // it as package:id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
