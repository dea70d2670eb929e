/*
 * Holds four child views of a works item layout rooted in a ConstraintLayout, resolved once and
 * then kept as final fields. Control always runs inflate, then bind, then the private constructor;
 * bind can also be called alone on a root the caller inflated. A lookup that comes back null ends
 * bind with an exception that names the missing id, so a returned binding is always complete.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.image.RoundedTopImageView;

public final class ItemUserWorksDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView isVideo;

  /**
   * Typed as RoundedTopImageView, so the layout must declare that class for village_cover, not a
   * plain ImageView.
   */
  @NonNull
  public final RoundedTopImageView villageCover;

  @NonNull
  public final TextView villageName;

  private ItemUserWorksDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView isVideo, @NonNull RoundedTopImageView villageCover,
      @NonNull TextView villageName) {
    this.rootView = rootView;
    this.count = count;
    this.isVideo = isVideo;
    this.villageCover = villageCover;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorksDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that the call returns the item root itself;
    // attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.item_user_works_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorksDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here, count, is_video, village_cover, village_name, decides which id the error
      // message names when more than one is missing.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.is_video;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.village_cover;
      RoundedTopImageView villageCover = ViewBindings.findChildViewById(rootView, id);
      if (villageCover == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemUserWorksDataBinding((ConstraintLayout) rootView, count, isVideo, villageCover,
          villageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking is_video fails after count is found, and the message ends in
    // id/is_video.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
