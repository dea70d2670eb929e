/*
 * Wraps one inflated item_type_new_sojourn view tree and exposes its seven child views as typed
 * final fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing tree to bind. Every route ends in bind, which looks up each child by id and hands
 * the results to the private constructor. A returned object therefore always holds a
 * ConstraintLayout root and seven non-null children. A tree missing any child yields a
 * NullPointerException instead of an object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_type_new_sojourn. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeNewSojournBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newSojournGoCount;

  @NonNull
  public final ImageView newSojournImg;

  @NonNull
  public final RecyclerView newSojournImgList;

  @NonNull
  public final TextView newSojournInfo;

  @NonNull
  public final TextView newSojournLocation;

  @NonNull
  public final FrameLayout newSojournMoreRfl;

  @NonNull
  public final TextView newSojournName;

  /**
   * Reached only from bind, after every lookup has succeeded, so it stores the references with no
   * checks of its own.
   */
  private ItemTypeNewSojournBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newSojournGoCount, @NonNull ImageView newSojournImg,
      @NonNull RecyclerView newSojournImgList, @NonNull TextView newSojournInfo,
      @NonNull TextView newSojournLocation, @NonNull FrameLayout newSojournMoreRfl,
      @NonNull TextView newSojournName) {
    this.rootView = rootView;
    this.newSojournGoCount = newSojournGoCount;
    this.newSojournImg = newSojournImg;
    this.newSojournImgList = newSojournImgList;
    this.newSojournInfo = newSojournInfo;
    this.newSojournLocation = newSojournLocation;
    this.newSojournMoreRfl = newSojournMoreRfl;
    this.newSojournName = newSojournName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNewSojournBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a parent, and false keeps the
    // attach branch in the other overload from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNewSojournBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_type_new_sojourn, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly, and the
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNewSojournBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.new_sojourn_go_count;
      // findChildViewById searches below rootView and not rootView itself, so each of these ids
      // must sit on a descendant of the root.
      TextView newSojournGoCount = ViewBindings.findChildViewById(rootView, id);
      if (newSojournGoCount == null) {
        break missingId;
      }

      id = R.id.new_sojourn_img;
      ImageView newSojournImg = ViewBindings.findChildViewById(rootView, id);
      if (newSojournImg == null) {
        break missingId;
      }

      id = R.id.new_sojourn_img_list;
      RecyclerView newSojournImgList = ViewBindings.findChildViewById(rootView, id);
      if (newSojournImgList == null) {
        break missingId;
      }

      id = R.id.new_sojourn_info;
      TextView newSojournInfo = ViewBindings.findChildViewById(rootView, id);
      if (newSojournInfo == null) {
        break missingId;
      }

      id = R.id.new_sojourn_location;
      TextView newSojournLocation = ViewBindings.findChildViewById(rootView, id);
      if (newSojournLocation == null) {
        break missingId;
      }

      id = R.id.new_sojourn_more_rfl;
      FrameLayout newSojournMoreRfl = ViewBindings.findChildViewById(rootView, id);
      if (newSojournMoreRfl == null) {
        break missingId;
      }

      id = R.id.new_sojourn_name;
      TextView newSojournName = ViewBindings.findChildViewById(rootView, id);
      if (newSojournName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemTypeNewSojournBinding((ConstraintLayout) rootView, newSojournGoCount,
          newSojournImg, newSojournImgList, newSojournInfo, newSojournLocation, newSojournMoreRfl,
          newSojournName);
    }
    // Reached only through a break. For example, if new_sojourn_go_count and new_sojourn_img exist
    // but new_sojourn_img_list does not, id equals R.id.new_sojourn_img_list and the later four
    // lookups never run. getResourceName turns it into a name of the form
    // package:id/new_sojourn_img_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
