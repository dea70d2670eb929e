/*
 * Binds an image item layout rooted in a ConstraintLayout, keeping six of its child views in final
 * fields that are set once. The inflate methods create the tree detached, optionally add it to a
 * parent, and pass the root to bind. bind resolves each child by id in declaration order. It then
 * either returns a fully populated binding through the private constructor or throws for the first
 * id it cannot find, so no binding ever holds a null view.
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

public final class ItemUpImageContentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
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

  @NonNull
  public final TextView itemIsCover;

  /**
   * Only bind calls this, and it passes views that have already been checked for null.
   */
  private ItemUpImageContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delImg,
      @NonNull RadiusTextView itemAddBg, @NonNull ImageView itemImage,
      @NonNull ImageView itemImageAdd, @NonNull TextView itemImgCount,
      @NonNull TextView itemIsCover) {
    this.rootView = rootView;
    this.delImg = delImg;
    this.itemAddBg = itemAddBg;
    this.itemImage = itemImage;
    this.itemImageAdd = itemImageAdd;
    this.itemImgCount = itemImgCount;
    this.itemIsCover = itemIsCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root even when a parent is given. Attaching
    // happens in a separate step so that bind always receives this layout.
    View root = inflater.inflate(R.layout.item_up_image_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpImageContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from del_img to item_is_cover. A layout missing several of these ids reports
      // only the earliest one in this sequence.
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

      id = R.id.item_is_cover;
      TextView itemIsCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIsCover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // raises a ClassCastException.
      return new ItemUpImageContentBinding((ConstraintLayout) rootView, delImg, itemAddBg,
          itemImage, itemImageAdd, itemImgCount, itemIsCover);
    }
    // getResourceName maps the int id back to its package:type/name text; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, e.g. "Missing required view with ID:
    // com.teltavik.pmvideo:id/del_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
