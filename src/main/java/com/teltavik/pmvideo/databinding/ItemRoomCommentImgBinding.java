/*
 * Binds item_room_comment_img, whose layout is a single RoundedAllImageView, so the root and img
 * are the same view. bind does no child lookup: it checks for null, then casts the root.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

public final class ItemRoomCommentImgBinding implements ViewBinding {
  @NonNull
  private final RoundedAllImageView rootView;

  @NonNull
  public final RoundedAllImageView img;

  private ItemRoomCommentImgBinding(@NonNull RoundedAllImageView rootView,
      @NonNull RoundedAllImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RoundedAllImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCommentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCommentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.item_room_comment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCommentImgBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check is the only guard; a null root gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class.
    RoundedAllImageView img = (RoundedAllImageView) rootView;

    return new ItemRoomCommentImgBinding((RoundedAllImageView) rootView, img);
  }
}
