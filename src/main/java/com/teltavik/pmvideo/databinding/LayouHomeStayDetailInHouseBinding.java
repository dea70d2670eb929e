/*
 * Binds the layou_home_stay_detail_in_house_ layout, a lone RadiusTextView that is both the root
 * and tvTag. inflate creates the view and delegates to bind, which checks it for null and casts
 * it; since there are no children to find by id, no missing-view error exists here.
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

public final class LayouHomeStayDetailInHouseBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTag;

  private LayouHomeStayDetailInHouseBinding(@NonNull RadiusTextView rootView,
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
  public static LayouHomeStayDetailInHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouHomeStayDetailInHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the RadiusTextView instead of parent, so bind
    // receives the view it casts, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layou_home_stay_detail_in_house_, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouHomeStayDetailInHouseBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so this check is what stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Accepts any RadiusTextView regardless of id; another root class throws ClassCastException
    // here.
    RadiusTextView tvTag = (RadiusTextView) rootView;

    return new LayouHomeStayDetailInHouseBinding((RadiusTextView) rootView, tvTag);
  }
}
