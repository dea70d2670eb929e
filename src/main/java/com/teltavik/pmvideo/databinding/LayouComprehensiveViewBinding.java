/*
 * Binds the layou_comprehensive_view layout, whose only view is a RadiusTextView exposed both
 * through getRoot and as tvTag. inflate builds the view and hands it to bind, which validates only
 * that it is non-null and of that type; no lookups by id happen.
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

public final class LayouComprehensiveViewBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTag;

  private LayouComprehensiveViewBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouComprehensiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouComprehensiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the RadiusTextView itself, not parent,
    // which the cast in bind requires.
    View root = inflater.inflate(R.layout.layou_comprehensive_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouComprehensiveViewBinding bind(@NonNull View rootView) {
    // A null would survive the cast below, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and rootView are one object; a root that is not a RadiusTextView throws
    // ClassCastException before construction.
    RadiusTextView tvTag = (RadiusTextView) rootView;

    return new LayouComprehensiveViewBinding((RadiusTextView) rootView, tvTag);
  }
}
