/*
 * Inflates or wraps activity_villageinterpret and exposes its LinearLayout root, one ImageView and
 * two TextViews. The inflate overloads delegate to bind. bind checks back_img, village_content and
 * village_name in that order, and either builds the object with all three children or throws
 * naming the first id it cannot find.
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
 * Holds the views of activity_villageinterpret. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityVillageinterpretBinding implements ViewBinding {
  /**
   * Private; it is exposed only through getRoot, with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView villageContent;

  @NonNull
  public final TextView villageName;

  /**
   * Private; bind is its only caller, and it passes non-null children only.
   */
  private ActivityVillageinterpretBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView villageContent, @NonNull TextView villageName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.villageContent = villageContent;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageinterpretBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageinterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_villageinterpret, parent, false);
    // Requires a non-null parent; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageinterpretBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // village_content is looked up before village_name, so if both are absent only
      // village_content is reported.
      id = R.id.village_content;
      TextView villageContent = ViewBindings.findChildViewById(rootView, id);
      if (villageContent == null) {
        break missingId;
      }

      // The result is typed TextView, so a view of another class under village_name throws
      // ClassCastException here.
      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ActivityVillageinterpretBinding((LinearLayout) rootView, backImg, villageContent, villageName);
    }
    // getResourceName throws Resources.NotFoundException when the id has no entry in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
