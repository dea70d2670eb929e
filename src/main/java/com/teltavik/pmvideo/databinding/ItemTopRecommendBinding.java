/*
 * Gives typed references to the views of the item_top_recommend layout: a ConstraintLayout root
 * holding a background view, a RoundedAllImageView cover and a type-name text view. inflate builds
 * the layout and passes its root to bind, which looks up the three children in order and throws on
 * the first one absent. A returned binding therefore always has every field set, and the fields
 * never change after construction.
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
import com.teltavik.pmvideo.ui.widget.image.RoundedAllImageView;

public final class ItemTopRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying the item_bg id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final RoundedAllImageView itemCover;

  @NonNull
  public final TextView itemTypeName;

  private ItemTopRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View itemBg,
      @NonNull RoundedAllImageView itemCover, @NonNull TextView itemTypeName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemCover = itemCover;
    this.itemTypeName = itemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the ConstraintLayout itself because the inflater never attaches; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_top_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If item_bg is absent the break leaves id equal to R.id.item_bg, and the cover and type
      // name are never searched for.
      id = R.id.item_bg;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_cover;
      RoundedAllImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_type_name;
      TextView itemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ItemTopRecommendBinding((ConstraintLayout) rootView, itemBg, itemCover,
          itemTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
