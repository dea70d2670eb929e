/*
 * Wraps the item_preempt_type_village layout, a RadiusConstraintLayout root with one
 * RadiusTextView child, in a binding object. inflate creates the tree and bind resolves the single
 * child by ID, exposing the root both through getRoot and through itemBg. bind can also wrap a
 * root inflated elsewhere, as long as it is a RadiusConstraintLayout containing an item_type view.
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

public final class ItemPreemptTypeVillageBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the cast root and not from an
   * ID lookup.
   */
  @NonNull
  public final RadiusConstraintLayout itemBg;

  @NonNull
  public final RadiusTextView itemType;

  private ItemPreemptTypeVillageBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout itemBg, @NonNull RadiusTextView itemType) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreemptTypeVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreemptTypeVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root. Attaching to parent happens
    // separately, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_preempt_type_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreemptTypeVillageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root cast runs first, so a root of the wrong type throws ClassCastException before
      // item_type is searched for.
      RadiusConstraintLayout itemBg = (RadiusConstraintLayout) rootView;

      // This is the only lookup, so a missing view always reports item_type. findChildViewById
      // searches below the root and returns null when nothing matches.
      id = R.id.item_type;
      RadiusTextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemPreemptTypeVillageBinding((RadiusConstraintLayout) rootView, itemBg, itemType);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
