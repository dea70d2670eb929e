/*
 * Wraps the activity_edit_video_content layout in a holder exposing two EditText fields and one
 * TextView. inflate produces the tree and calls bind; bind checks video_desc, video_save and
 * video_title in that order and throws on the first absent id, so a returned holder always has all
 * three.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_edit_video_content. Every field is assigned once by bind and is
 * non-null from then on.
 */
public final class ActivityEditVideoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText videoDesc;

  @NonNull
  public final TextView videoSave;

  @NonNull
  public final EditText videoTitle;

  private ActivityEditVideoContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText videoDesc, @NonNull TextView videoSave, @NonNull EditText videoTitle) {
    this.rootView = rootView;
    this.videoDesc = videoDesc;
    this.videoSave = videoSave;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs the root's LayoutParams here; addView below does the
    // attaching and needs that parent non-null.
    View root = inflater.inflate(R.layout.activity_edit_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.video_desc;
      EditText videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_save;
      TextView videoSave = ViewBindings.findChildViewById(rootView, id);
      if (videoSave == null) {
        break missingId;
      }

      id = R.id.video_title;
      EditText videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; any other root type throws ClassCastException.
      return new ActivityEditVideoContentBinding((LinearLayout) rootView, videoDesc, videoSave,
          videoTitle);
    }
    // For example, a missing video_save stops the checks before video_title and reports a name
    // ending in id/video_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
