/*
 * Gives typed references to the views of the item_star_sort layout, whose root is a
 * RadiusLinearLayout containing two RadiusTextViews. inflate builds the layout and hands its root
 * to bind, which checks both titles and throws when either is missing. The root serves twice, as
 * the value of getRoot and as the itemBg field.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemStarSortBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout itemBg;

  @NonNull
  public final RadiusTextView itemSubTitle;

  @NonNull
  public final RadiusTextView itemTitle;

  private ItemStarSortBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout itemBg, @NonNull RadiusTextView itemSubTitle,
      @NonNull RadiusTextView itemTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps root the layout's own root for
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // itemBg is the root itself, not a looked-up child, so it can never be missing and is the
      // same object getRoot returns; this cast runs first, so a root of another type fails before
      // any lookup.
      RadiusLinearLayout itemBg = (RadiusLinearLayout) rootView;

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

      return new ItemStarSortBinding((RadiusLinearLayout) rootView, itemBg, itemSubTitle,
          itemTitle);
    }
    // id holds R.id.item_sub_title or R.id.item_title, whichever lookup failed first, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
