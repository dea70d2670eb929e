/*
 * Binds the layou_collect_room_view layout, made of a single RadiusTextView that serves as both
 * root and tvTag. The inflate overloads create it and delegate to bind, which rejects null and
 * casts the root; no views are looked up by id.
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

public final class LayouCollectRoomViewBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTag;

  private LayouCollectRoomViewBinding(@NonNull RadiusTextView rootView,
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
  public static LayouCollectRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouCollectRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's RadiusTextView rather than parent, so
    // the cast in bind works even when a parent is given.
    View root = inflater.inflate(R.layout.layou_collect_room_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouCollectRoomViewBinding bind(@NonNull View rootView) {
    // Needed because a cast lets null through; the exception message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag is the root itself, so a layout root of another class fails here with
    // ClassCastException.
    RadiusTextView tvTag = (RadiusTextView) rootView;

    return new LayouCollectRoomViewBinding((RadiusTextView) rootView, tvTag);
  }
}
