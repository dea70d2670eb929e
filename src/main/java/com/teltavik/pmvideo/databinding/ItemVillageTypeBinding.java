/*
 * Binds the item_village_type layout, whose whole tree is a single RadiusTextView, so getRoot and
 * the itemType field return the same object. inflate passes the inflated view to bind, which only
 * checks it for null and casts it; there is no lookup by id, so a missing child cannot occur.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemVillageTypeBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView itemType;

  private ItemVillageTypeBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView itemType) {
    this.rootView = rootView;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RadiusTextView itself rather than parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_village_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null root would be stored
    // silently; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any RadiusTextView is accepted whatever its id; a root of another class throws
    // ClassCastException.
    RadiusTextView itemType = (RadiusTextView) rootView;

    return new ItemVillageTypeBinding((RadiusTextView) rootView, itemType);
  }
}
