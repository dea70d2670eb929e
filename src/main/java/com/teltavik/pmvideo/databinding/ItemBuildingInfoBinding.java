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

/**
 * Holds the views of item_building_info. Every field is assigned once by bind and is non-null from
 * then on.
 */
public final class ItemBuildingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBuildingImg;

  @NonNull
  public final TextView itemBuildingInfo;

  @NonNull
  public final TextView itemBuildingName;

  @NonNull
  public final TextView itemLocation;

  private ItemBuildingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBuildingImg, @NonNull TextView itemBuildingInfo,
      @NonNull TextView itemBuildingName, @NonNull TextView itemLocation) {
    this.rootView = rootView;
    this.itemBuildingImg = itemBuildingImg;
    this.itemBuildingInfo = itemBuildingInfo;
    this.itemBuildingName = itemBuildingName;
    this.itemLocation = itemLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_building_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.item_building_img;
      ImageView itemBuildingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBuildingImg == null) {
        break missingId;
      }

      id = R.id.item_building_info;
      TextView itemBuildingInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemBuildingInfo == null) {
        break missingId;
      }

      id = R.id.item_building_name;
      TextView itemBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (itemBuildingName == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemBuildingInfoBinding((ConstraintLayout) rootView, itemBuildingImg,
          itemBuildingInfo, itemBuildingName, itemLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
