/*
 * Binds the layou_add_room_comment layout, which consists of one RadiusTextView, so the root and
 * tvTag are the same view. inflate passes the new view to bind, which checks it for null and casts
 * it, with no child lookup by id.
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

public final class LayouAddRoomCommentBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTag;

  private LayouAddRoomCommentBinding(@NonNull RadiusTextView rootView,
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
  public static LayouAddRoomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouAddRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated RadiusTextView, not parent, while parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layou_add_room_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouAddRoomCommentBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view; a root that is not a RadiusTextView throws
    // ClassCastException.
    RadiusTextView tvTag = (RadiusTextView) rootView;

    return new LayouAddRoomCommentBinding((RadiusTextView) rootView, tvTag);
  }
}
