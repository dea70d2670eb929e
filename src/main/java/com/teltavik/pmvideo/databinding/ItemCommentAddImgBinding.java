/*
 * Maps the item_comment_add_img layout, rooted at a ConstraintLayout, to five typed child views.
 * inflate optionally adds the new root to a parent and then calls bind. bind finds each child by
 * ID and returns the binding only when every child is present; otherwise it throws with the
 * missing view's resource name.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemCommentAddImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final RadiusTextView itemAddBg;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImageAdd;

  @NonNull
  public final TextView itemImgCount;

  private ItemCommentAddImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delImg,
      @NonNull RadiusTextView itemAddBg, @NonNull ImageView itemImage,
      @NonNull ImageView itemImageAdd, @NonNull TextView itemImgCount) {
    this.rootView = rootView;
    this.delImg = delImg;
    this.itemAddBg = itemAddBg;
    this.itemImage = itemImage;
    this.itemImageAdd = itemImageAdd;
    this.itemImgCount = itemImgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind expects; attachment
    // is handled separately below.
    View root = inflater.inflate(R.layout.item_comment_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAddImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order and stop at the first null, and id is assigned before each
    // search; after a break it identifies the view not found, for example R.id.item_image when
    // del_img and item_add_bg exist but item_image does not.
    missingId: {
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.item_add_bg;
      RadiusTextView itemAddBg = ViewBindings.findChildViewById(rootView, id);
      if (itemAddBg == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_add;
      ImageView itemImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImageAdd == null) {
        break missingId;
      }

      id = R.id.item_img_count;
      TextView itemImgCount = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCount == null) {
        break missingId;
      }

      return new ItemCommentAddImgBinding((ConstraintLayout) rootView, delImg, itemAddBg, itemImage,
          itemImageAdd, itemImgCount);
    }
    // Because the name is resolved here rather than earlier, resources are queried only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
