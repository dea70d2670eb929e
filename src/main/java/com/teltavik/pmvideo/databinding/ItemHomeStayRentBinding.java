/*
 * Gives typed access to the item_home_stay_rent layout: a RadiusConstraintLayout root exposed as
 * itemRoot, plus two RadiusTextView children. inflate builds the layout and passes the root to
 * bind. bind casts the root, then resolves the two child ids in order, either returning the
 * binding or throwing with the name of the first missing id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemHomeStayRentBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout itemRoot;

  @NonNull
  public final RadiusTextView itemSubTitle;

  @NonNull
  public final RadiusTextView itemTitle;

  private ItemHomeStayRentBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout itemRoot, @NonNull RadiusTextView itemSubTitle,
      @NonNull RadiusTextView itemTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_stay_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayRentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // itemRoot is the root view itself, so it needs no lookup and is the same object getRoot
      // returns. A wrongly typed root fails here with ClassCastException, before any id has been
      // set.
      RadiusConstraintLayout itemRoot = (RadiusConstraintLayout) rootView;

      // Assigning id first lets the error path below report exactly which lookup came back null.
      id = R.id.item_sub_title;
      RadiusTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemHomeStayRentBinding((RadiusConstraintLayout) rootView, itemRoot, itemSubTitle,
          itemTitle);
    }
    // This line is reachable only through a break, and every break follows an assignment to id, so
    // id always names the failing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
