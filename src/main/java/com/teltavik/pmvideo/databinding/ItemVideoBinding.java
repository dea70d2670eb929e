/*
 * Binds a video item layout rooted in a ConstraintLayout, resolving twenty child views into final
 * fields. These include a player view, a countdown text view, two nested ConstraintLayouts, a
 * LinearLayout, a set of RadiusTextViews and plain image and text views. inflate creates the tree
 * detached from any parent, adds it to a parent only on request, and always passes the root to
 * bind. bind checks the ids one by one in a fixed order and stops at the first missing one by
 * throwing. Only a tree in which all twenty ids resolve yields a binding, built through the
 * private constructor.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.video.aliplayer.widget.AliyunVodPlayerView;
import com.teltavik.pmvideo.ui.widget.DownTimeTextView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headImgBg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isFollow;

  @NonNull
  public final TextView itemBookDesc;

  /**
   * Both item_book_info and item_book_info_cl must be ConstraintLayouts in the layout, or the
   * typed lookups below fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemBookInfo;

  @NonNull
  public final ConstraintLayout itemBookInfoCl;

  @NonNull
  public final TextView itemBookName;

  @NonNull
  public final RadiusTextView itemLookAll;

  @NonNull
  public final ImageView itemLookAllImg;

  @NonNull
  public final LinearLayout itemUserInteractive;

  @NonNull
  public final RadiusTextView location;

  @NonNull
  public final RadiusTextView rtvLike;

  @NonNull
  public final RadiusTextView rtvRecommend;

  @NonNull
  public final RadiusTextView rtvStar;

  @NonNull
  public final RadiusTextView tagOne;

  @NonNull
  public final RadiusTextView tagTwo;

  @NonNull
  public final TextView time;

  /**
   * The player is looked up like any other child, so it is created when the layout is inflated,
   * and this binding only keeps a reference to it.
   */
  @NonNull
  public final AliyunVodPlayerView video;

  @NonNull
  public final DownTimeTextView videoRecommendTip;

  /**
   * Only bind calls this constructor, so each argument is a view that has already been checked for
   * null.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImg,
      @NonNull View headImgBg, @NonNull ImageView img, @NonNull ImageView isFollow,
      @NonNull TextView itemBookDesc, @NonNull ConstraintLayout itemBookInfo,
      @NonNull ConstraintLayout itemBookInfoCl, @NonNull TextView itemBookName,
      @NonNull RadiusTextView itemLookAll, @NonNull ImageView itemLookAllImg,
      @NonNull LinearLayout itemUserInteractive, @NonNull RadiusTextView location,
      @NonNull RadiusTextView rtvLike, @NonNull RadiusTextView rtvRecommend,
      @NonNull RadiusTextView rtvStar, @NonNull RadiusTextView tagOne,
      @NonNull RadiusTextView tagTwo, @NonNull TextView time, @NonNull AliyunVodPlayerView video,
      @NonNull DownTimeTextView videoRecommendTip) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headImgBg = headImgBg;
    this.img = img;
    this.isFollow = isFollow;
    this.itemBookDesc = itemBookDesc;
    this.itemBookInfo = itemBookInfo;
    this.itemBookInfoCl = itemBookInfoCl;
    this.itemBookName = itemBookName;
    this.itemLookAll = itemLookAll;
    this.itemLookAllImg = itemLookAllImg;
    this.itemUserInteractive = itemUserInteractive;
    this.location = location;
    this.rtvLike = rtvLike;
    this.rtvRecommend = rtvRecommend;
    this.rtvStar = rtvStar;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.time = time;
    this.video = video;
    this.videoRecommendTip = videoRecommendTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the item root and not the parent; the parent,
    // when non-null, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // addView puts the root after any existing children. This call needs a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups begin at head_img and end at video_recommend_tip. With several ids missing, the
      // reported one is the earliest in this sequence.
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_bg;
      // The lookup result is assigned to a View, so any view class declared for head_img_bg will
      // fit here.
      View headImgBg = ViewBindings.findChildViewById(rootView, id);
      if (headImgBg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_follow;
      ImageView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.item_book_desc;
      TextView itemBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemBookDesc == null) {
        break missingId;
      }

      id = R.id.item_book_info;
      ConstraintLayout itemBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInfo == null) {
        break missingId;
      }

      id = R.id.item_book_info_cl;
      ConstraintLayout itemBookInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInfoCl == null) {
        break missingId;
      }

      id = R.id.item_book_name;
      TextView itemBookName = ViewBindings.findChildViewById(rootView, id);
      if (itemBookName == null) {
        break missingId;
      }

      id = R.id.item_look_all;
      RadiusTextView itemLookAll = ViewBindings.findChildViewById(rootView, id);
      if (itemLookAll == null) {
        break missingId;
      }

      id = R.id.item_look_all_img;
      ImageView itemLookAllImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLookAllImg == null) {
        break missingId;
      }

      id = R.id.item_user_interactive;
      LinearLayout itemUserInteractive = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInteractive == null) {
        break missingId;
      }

      id = R.id.location;
      RadiusTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rtv_like;
      RadiusTextView rtvLike = ViewBindings.findChildViewById(rootView, id);
      if (rtvLike == null) {
        break missingId;
      }

      id = R.id.rtv_recommend;
      RadiusTextView rtvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rtvRecommend == null) {
        break missingId;
      }

      id = R.id.rtv_star;
      RadiusTextView rtvStar = ViewBindings.findChildViewById(rootView, id);
      if (rtvStar == null) {
        break missingId;
      }

      id = R.id.tag_one;
      RadiusTextView tagOne = ViewBindings.findChildViewById(rootView, id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.tag_two;
      RadiusTextView tagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagTwo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.video;
      // findChildViewById is generic, so the result is cast to the declared variable type; a view
      // of a different class under this id would fail with a ClassCastException.
      AliyunVodPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_recommend_tip;
      DownTimeTextView videoRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. All twenty views are passed in
      // the constructor's parameter order.
      return new ItemVideoBinding((ConstraintLayout) rootView, headImg, headImgBg, img, isFollow,
          itemBookDesc, itemBookInfo, itemBookInfoCl, itemBookName, itemLookAll, itemLookAllImg,
          itemUserInteractive, location, rtvLike, rtvRecommend, rtvStar, tagOne, tagTwo, time,
          video, videoRecommendTip);
    }
    // getResourceName turns the failing int id back into text for the message; an id unknown to
    // these resources would make it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.teltavik.pmvideo:id/video_recommend_tip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
