/*
 * Gives typed references to the views of the item_type_net_city_data_item layout: a
 * ConstraintLayout root with a cover image, four city text views and a RadiusTextView. inflate
 * builds the layout and hands its root to bind, which resolves the six children in order. The
 * first absent child stops the search and is named in a NullPointerException, so a returned
 * binding always has all six fields set. Nothing is modified after construction.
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

public final class ItemTypeNetCityDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cityCover;

  @NonNull
  public final TextView cityGoToCount;

  @NonNull
  public final TextView cityLocation;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView cityRank;

  @NonNull
  public final RadiusTextView hasRoom;

  private ItemTypeNetCityDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cityCover, @NonNull TextView cityGoToCount,
      @NonNull TextView cityLocation, @NonNull TextView cityName, @NonNull TextView cityRank,
      @NonNull RadiusTextView hasRoom) {
    this.rootView = rootView;
    this.cityCover = cityCover;
    this.cityGoToCount = cityGoToCount;
    this.cityLocation = cityLocation;
    this.cityName = cityName;
    this.cityRank = cityRank;
    this.hasRoom = hasRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNetCityDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNetCityDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned root is the ConstraintLayout, not the
    // parent; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_type_net_city_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNetCityDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from city_cover to has_room, and this order alone decides which id is reported
    // when several are missing: with both city_name and has_room absent, the message names
    // city_name.
    missingId: {
      id = R.id.city_cover;
      ImageView cityCover = ViewBindings.findChildViewById(rootView, id);
      if (cityCover == null) {
        break missingId;
      }

      id = R.id.city_go_to_count;
      TextView cityGoToCount = ViewBindings.findChildViewById(rootView, id);
      if (cityGoToCount == null) {
        break missingId;
      }

      id = R.id.city_location;
      TextView cityLocation = ViewBindings.findChildViewById(rootView, id);
      if (cityLocation == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_rank;
      TextView cityRank = ViewBindings.findChildViewById(rootView, id);
      if (cityRank == null) {
        break missingId;
      }

      id = R.id.has_room;
      RadiusTextView hasRoom = ViewBindings.findChildViewById(rootView, id);
      if (hasRoom == null) {
        break missingId;
      }

      // All six lookups succeeded to get here; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemTypeNetCityDataItemBinding((ConstraintLayout) rootView, cityCover,
          cityGoToCount, cityLocation, cityName, cityRank, hasRoom);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
