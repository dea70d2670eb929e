/*
 * Gives typed access to the item_location_sort_left layout. Its RadiusConstraintLayout root
 * doubles as itemBg, and it holds one RadiusTextView child. inflate builds the layout and forwards
 * the root to bind. bind casts the root, looks up item_title, and returns the binding or throws
 * with the missing id's name.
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

public final class ItemLocationSortLeftBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout itemBg;

  @NonNull
  public final RadiusTextView itemTitle;

  private ItemLocationSortLeftBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout itemBg, @NonNull RadiusTextView itemTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSortLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSortLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_sort_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSortLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // itemBg is the root itself, so changes made through itemBg and through getRoot affect the
      // same view. A root of another type fails here with ClassCastException.
      RadiusConstraintLayout itemBg = (RadiusConstraintLayout) rootView;

      // id is recorded before the lookup so the error path can name item_title if it is absent.
      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already held in itemBg.
      return new ItemLocationSortLeftBinding((RadiusConstraintLayout) rootView, itemBg, itemTitle);
    }
    // Only item_title can reach this point, since it is the one lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
