/*
 * Gives typed access to the item_home_stay_location_his layout, whose root is itself a
 * RadiusTextView with no children to look up. inflate builds the layout and hands the root to
 * bind, which simply casts it. The single public field and getRoot therefore refer to the same
 * view.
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

public final class ItemHomeStayLocationHisBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView itemName;

  private ItemHomeStayLocationHisBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayLocationHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayLocationHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_stay_location_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayLocationHisBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups, since this layout has no child ids whose
    // failure could report a problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemName is the root itself, so text set through itemName and through getRoot lands on the
    // same view. The cast throws ClassCastException if the root is another type.
    RadiusTextView itemName = (RadiusTextView) rootView;

    return new ItemHomeStayLocationHisBinding((RadiusTextView) rootView, itemName);
  }
}
