/*
 * Gives typed references to the views of the item_type_building_item layout: a ConstraintLayout
 * root with a RadiusTextView, a RoundedTopImageView and two text views. Both inflate overloads
 * create the layout and pass the root to bind, and bind can also be applied to a root obtained
 * elsewhere. bind checks the four children in a fixed order and either returns a complete binding
 * or throws, naming the first missing one. Fields are final and set only by the private
 * constructor.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedTopImageView;

public final class ItemTypeBuildingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView hasRoom;

  @NonNull
  public final RoundedTopImageView itemBuildingImg;

  @NonNull
  public final TextView itemBuildingInfo;

  @NonNull
  public final TextView itemBuildingName;

  private ItemTypeBuildingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView hasRoom, @NonNull RoundedTopImageView itemBuildingImg,
      @NonNull TextView itemBuildingInfo, @NonNull TextView itemBuildingName) {
    this.rootView = rootView;
    this.hasRoom = hasRoom;
    this.itemBuildingImg = itemBuildingImg;
    this.itemBuildingInfo = itemBuildingInfo;
    this.itemBuildingName = itemBuildingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attach false so that root is the ConstraintLayout itself, the
    // view bind must cast; a requested attach is done afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_type_building_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBuildingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup; if has_room is present but item_building_img is
    // absent, the break leaves id equal to R.id.item_building_img, which the code after the block
    // reports.
    missingId: {
      id = R.id.has_room;
      RadiusTextView hasRoom = ViewBindings.findChildViewById(rootView, id);
      if (hasRoom == null) {
        break missingId;
      }

      id = R.id.item_building_img;
      // The view with this id must be a RoundedTopImageView; any other class fails the assignment
      // with ClassCastException instead of yielding null.
      RoundedTopImageView itemBuildingImg = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only once all four views were found; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new ItemTypeBuildingItemBinding((ConstraintLayout) rootView, hasRoom, itemBuildingImg,
          itemBuildingInfo, itemBuildingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
