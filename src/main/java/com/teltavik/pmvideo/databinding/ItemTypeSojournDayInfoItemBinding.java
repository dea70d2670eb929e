/*
 * Gives typed references to the views of the item_type_sojourn_day_info_item layout: a
 * ConstraintLayout root with two RadiusTextViews, a cover image and three text views. inflate
 * creates the layout and passes its root to bind, and bind may also be called on a root produced
 * elsewhere. Each of the six ids is looked up in a fixed order, and the first absent one aborts
 * with an exception naming it, so a returned binding never holds null. The private constructor is
 * the only writer of the final fields.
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

public final class ItemTypeSojournDayInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView hasRoom;

  @NonNull
  public final ImageView sojournDatInfoCover;

  @NonNull
  public final TextView sojournDatInfoInfo;

  @NonNull
  public final TextView sojournDatInfoLocation;

  @NonNull
  public final TextView sojournDatInfoName;

  @NonNull
  public final RadiusTextView sojournDatInfoRank;

  private ItemTypeSojournDayInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView hasRoom, @NonNull ImageView sojournDatInfoCover,
      @NonNull TextView sojournDatInfoInfo, @NonNull TextView sojournDatInfoLocation,
      @NonNull TextView sojournDatInfoName, @NonNull RadiusTextView sojournDatInfoRank) {
    this.rootView = rootView;
    this.hasRoom = hasRoom;
    this.sojournDatInfoCover = sojournDatInfoCover;
    this.sojournDatInfoInfo = sojournDatInfoInfo;
    this.sojournDatInfoLocation = sojournDatInfoLocation;
    this.sojournDatInfoName = sojournDatInfoName;
    this.sojournDatInfoRank = sojournDatInfoRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSojournDayInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached, ready for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSojournDayInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the ConstraintLayout itself and bind can cast it;
    // when attachToParent is true, addView needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_type_sojourn_day_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSojournDayInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view; with
    // has_room found but sojourn_dat_info_cover absent, id equals R.id.sojourn_dat_info_cover and
    // the remaining four are never searched.
    missingId: {
      id = R.id.has_room;
      RadiusTextView hasRoom = ViewBindings.findChildViewById(rootView, id);
      if (hasRoom == null) {
        break missingId;
      }

      id = R.id.sojourn_dat_info_cover;
      ImageView sojournDatInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (sojournDatInfoCover == null) {
        break missingId;
      }

      id = R.id.sojourn_dat_info_info;
      TextView sojournDatInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (sojournDatInfoInfo == null) {
        break missingId;
      }

      id = R.id.sojourn_dat_info_location;
      TextView sojournDatInfoLocation = ViewBindings.findChildViewById(rootView, id);
      if (sojournDatInfoLocation == null) {
        break missingId;
      }

      id = R.id.sojourn_dat_info_name;
      TextView sojournDatInfoName = ViewBindings.findChildViewById(rootView, id);
      if (sojournDatInfoName == null) {
        break missingId;
      }

      id = R.id.sojourn_dat_info_rank;
      // The rank view must be a RadiusTextView; a view of another class under this id fails the
      // assignment with ClassCastException.
      RadiusTextView sojournDatInfoRank = ViewBindings.findChildViewById(rootView, id);
      if (sojournDatInfoRank == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root passed to bind must be a
      // ConstraintLayout or this cast throws.
      return new ItemTypeSojournDayInfoItemBinding((ConstraintLayout) rootView, hasRoom,
          sojournDatInfoCover, sojournDatInfoInfo, sojournDatInfoLocation, sojournDatInfoName,
          sojournDatInfoRank);
    }
    // Turns the failed id into its resource name so the exception states which view the layout
    // lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
