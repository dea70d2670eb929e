/*
 * Holds typed references to the views of the activity_add_room_comment layout, so callers need no
 * repeated findViewById lookups. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind searches that tree for each required ID in a fixed order and
 * only then calls the private constructor, so an instance exists only when every view was found. A
 * missing view ends bind with a NullPointerException naming the first absent ID. The layout root
 * must be a ConstraintLayout, because it is cast to one for both rootView and main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;
import com.teltavik.pmvideo.ui.widget.rating.CustomRatingBar;

public final class ActivityAddRoomCommentBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout botLl;

  @NonNull
  public final FlowLayout commentFl;

  @NonNull
  public final CustomRatingBar deviceRating;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final TextView hideName;

  @NonNull
  public final RadiusCheckBox hideNameRcb;

  @NonNull
  public final CustomRatingBar hygieneRating;

  @NonNull
  public final TextView hygieneTv;

  @NonNull
  public final RecyclerView imgRec;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View lineOne;

  /**
   * Not looked up by ID: bind assigns the cast root here, so main and rootView reference one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView net;

  @NonNull
  public final CustomRatingBar netRating;

  @NonNull
  public final TextView netTv;

  @NonNull
  public final ConstraintLayout ratingCll;

  @NonNull
  public final CustomRatingBar serviceRating;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final RadiusTextView submit;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final EditText tv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private ActivityAddRoomCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout botLl, @NonNull FlowLayout commentFl,
      @NonNull CustomRatingBar deviceRating, @NonNull TextView deviceTv,
      @NonNull TextView hideName, @NonNull RadiusCheckBox hideNameRcb,
      @NonNull CustomRatingBar hygieneRating, @NonNull TextView hygieneTv,
      @NonNull RecyclerView imgRec, @NonNull View lineOne, @NonNull ConstraintLayout main,
      @NonNull TextView net, @NonNull CustomRatingBar netRating, @NonNull TextView netTv,
      @NonNull ConstraintLayout ratingCll, @NonNull CustomRatingBar serviceRating,
      @NonNull TextView serviceTv, @NonNull RadiusTextView submit, @NonNull TextView tagTv,
      @NonNull TextView title, @NonNull TextView topTv, @NonNull EditText tv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.botLl = botLl;
    this.commentFl = commentFl;
    this.deviceRating = deviceRating;
    this.deviceTv = deviceTv;
    this.hideName = hideName;
    this.hideNameRcb = hideNameRcb;
    this.hygieneRating = hygieneRating;
    this.hygieneTv = hygieneTv;
    this.imgRec = imgRec;
    this.lineOne = lineOne;
    this.main = main;
    this.net = net;
    this.netRating = netRating;
    this.netTv = netTv;
    this.ratingCll = ratingCll;
    this.serviceRating = serviceRating;
    this.serviceTv = serviceTv;
    this.submit = submit;
    this.tagTv = tagTv;
    this.title = title;
    this.topTv = topTv;
    this.tv = tv;
  }

  /**
   * Returns the root for use with setContentView or for adding to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here and is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_add_room_comment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoomCommentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; only a full pass through every check reaches the return.
    missingId: {
      id = R.id.back_img;
      // Searches the descendants of rootView and returns null when no child carries the ID, which
      // is what lets each check break to the shared error path.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_ll;
      LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
      if (botLl == null) {
        break missingId;
      }

      id = R.id.comment_fl;
      FlowLayout commentFl = ViewBindings.findChildViewById(rootView, id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.device_rating;
      CustomRatingBar deviceRating = ViewBindings.findChildViewById(rootView, id);
      if (deviceRating == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTv == null) {
        break missingId;
      }

      id = R.id.hide_name;
      TextView hideName = ViewBindings.findChildViewById(rootView, id);
      if (hideName == null) {
        break missingId;
      }

      id = R.id.hide_name_rcb;
      RadiusCheckBox hideNameRcb = ViewBindings.findChildViewById(rootView, id);
      if (hideNameRcb == null) {
        break missingId;
      }

      id = R.id.hygiene_rating;
      CustomRatingBar hygieneRating = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRating == null) {
        break missingId;
      }

      id = R.id.hygiene_tv;
      TextView hygieneTv = ViewBindings.findChildViewById(rootView, id);
      if (hygieneTv == null) {
        break missingId;
      }

      id = R.id.img_rec;
      RecyclerView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.net;
      TextView net = ViewBindings.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }

      id = R.id.net_rating;
      CustomRatingBar netRating = ViewBindings.findChildViewById(rootView, id);
      if (netRating == null) {
        break missingId;
      }

      id = R.id.net_tv;
      TextView netTv = ViewBindings.findChildViewById(rootView, id);
      if (netTv == null) {
        break missingId;
      }

      id = R.id.rating_cll;
      ConstraintLayout ratingCll = ViewBindings.findChildViewById(rootView, id);
      if (ratingCll == null) {
        break missingId;
      }

      id = R.id.service_rating;
      CustomRatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.submit;
      RadiusTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv;
      EditText tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Example: if only tag_tv is absent from the layout, every lookup up to tag_tv succeeds, the
      // break there leaves id as R.id.tag_tv, and this line is never reached.
      return new ActivityAddRoomCommentBinding((ConstraintLayout) rootView, backImg, botLl,
          commentFl, deviceRating, deviceTv, hideName, hideNameRcb, hygieneRating, hygieneTv,
          imgRec, lineOne, main, net, netRating, netTv, ratingCll, serviceRating, serviceTv, submit,
          tagTv, title, topTv, tv);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
