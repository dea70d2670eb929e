/*
 * Holds typed references to the views of the activity_invite_code layout. inflate builds the tree
 * and passes its root to bind. bind collects twelve descendant views by ID, takes the root itself
 * as main, and passes them to the private constructor. All fields and getRoot then point into that
 * one tree, and nothing else is stored.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  /**
   * Same object as main: bind passes rootView for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivCode;

  /**
   * Filled from the root view by a cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout saveCl;

  @NonNull
  public final TextView tvCopyInvite;

  @NonNull
  public final ImageView tvCopyInviteImg;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTv;

  @NonNull
  public final ImageView tvInviteImg;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final ImageView tvSaveImgImg;

  /**
   * Reachable only through bind, which has already confirmed each argument is non-null. The
   * constructor only assigns.
   */
  private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actTitle,
      @NonNull ImageView backImg, @NonNull ImageView ivCode, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout saveCl, @NonNull TextView tvCopyInvite,
      @NonNull ImageView tvCopyInviteImg, @NonNull TextView tvInvite, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTv, @NonNull ImageView tvInviteImg,
      @NonNull TextView tvSaveImg, @NonNull ImageView tvSaveImgImg) {
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.backImg = backImg;
    this.ivCode = ivCode;
    this.main = main;
    this.saveCl = saveCl;
    this.tvCopyInvite = tvCopyInvite;
    this.tvCopyInviteImg = tvCopyInviteImg;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTv = tvInviteCodeTv;
    this.tvInviteImg = tvInviteImg;
    this.tvSaveImg = tvSaveImg;
    this.tvSaveImgImg = tvSaveImgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned view is the layout root and not the parent.
    // Attaching, if asked for, happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. A break therefore leaves id holding the first ID in
    // this order that could not be found, and that ID is what the message below reports.
    missingId: {
      id = R.id.act_title;
      // A view with this ID but another class fails at this assignment with ClassCastException
      // instead of breaking out.
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // nine lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.save_cl;
      ConstraintLayout saveCl = ViewBindings.findChildViewById(rootView, id);
      if (saveCl == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite;
      TextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite_img;
      ImageView tvCopyInviteImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInviteImg == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_tv;
      TextView tvInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.tv_invite_img;
      ImageView tvInviteImg = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteImg == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_save_img_img;
      ImageView tvSaveImgImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImgImg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views.
      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, actTitle, backImg, ivCode,
          main, saveCl, tvCopyInvite, tvCopyInviteImg, tvInvite, tvInviteCode, tvInviteCodeTv,
          tvInviteImg, tvSaveImg, tvSaveImgImg);
    }
    // Only the failure path gets here. For example, if tv_save_img is absent, its numeric ID is
    // turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
