/*
 * Turns the item_collect layout into one object whose final fields hold its eleven child views
 * under a ConstraintLayout root: ten ImageViews or TextViews, plus the LinearLayout videoLl. Both
 * inflate overloads build the view tree and hand it to bind. bind looks each child up by id in a
 * fixed order and calls the private constructor only after every lookup has succeeded. Callers
 * then read the fields directly and pass getRoot to whatever hosts the row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_collect. Every field is assigned once by bind and is non-null from then
 * on.
 */
public final class ItemCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemEpisodes;

  @NonNull
  public final TextView itemLike;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView itemTitleVideo;

  @NonNull
  public final ImageView itemUserHeadImg;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemVideoType;

  @NonNull
  public final LinearLayout videoLl;

  /**
   * Private, so bind is the only way in; bind passes views already checked for null, and the
   * constructor stores them without further checks.
   */
  private ItemCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView isVideo,
      @NonNull ImageView itemCover, @NonNull TextView itemEpisodes, @NonNull TextView itemLike,
      @NonNull TextView itemLocation, @NonNull TextView itemTitleText,
      @NonNull TextView itemTitleVideo, @NonNull ImageView itemUserHeadImg,
      @NonNull TextView itemUserName, @NonNull TextView itemVideoType,
      @NonNull LinearLayout videoLl) {
    this.rootView = rootView;
    this.isVideo = isVideo;
    this.itemCover = itemCover;
    this.itemEpisodes = itemEpisodes;
    this.itemLike = itemLike;
    this.itemLocation = itemLocation;
    this.itemTitleText = itemTitleText;
    this.itemTitleVideo = itemTitleVideo;
    this.itemUserHeadImg = itemUserHeadImg;
    this.itemUserName = itemUserName;
    this.itemVideoType = itemVideoType;
    this.videoLl = videoLl;
  }

  /**
   * Returns the exact view that was passed to bind, which is the tree every field was found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached; the caller must add getRoot itself.
   */
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view tree inflated elsewhere, as long as it holds every id below and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      // Lookups run in this order and stop at the first miss; if both item_cover and item_like
      // were absent, only item_cover would be reported.
      id = R.id.is_video;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_episodes;
      TextView itemEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (itemEpisodes == null) {
        break missingId;
      }

      id = R.id.item_like;
      TextView itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.item_title_video;
      TextView itemTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleVideo == null) {
        break missingId;
      }

      id = R.id.item_user_head_img;
      ImageView itemUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHeadImg == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_video_type;
      TextView itemVideoType = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoType == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemCollectBinding((ConstraintLayout) rootView, isVideo, itemCover, itemEpisodes,
          itemLike, itemLocation, itemTitleText, itemTitleVideo, itemUserHeadImg, itemUserName,
          itemVideoType, videoLl);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.teltavik.pmvideo:id/item_cover, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
