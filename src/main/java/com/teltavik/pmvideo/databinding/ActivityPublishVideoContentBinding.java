/*
 * Wraps the activity_publish_video_content layout around a LinearLayout root. It exposes an
 * add-episode text, a back image, an episode list, title and content edit texts, and publish,
 * select-video and village-name texts. inflate builds the tree and passes its root to bind. bind
 * resolves the eight children in a fixed order and either constructs the holder or throws naming
 * the first missing id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_publish_video_content. Every field is assigned once by bind and is
 * non-null from then on.
 */
public final class ActivityPublishVideoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addEpisode;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView episodeRec;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView selectVideo;

  @NonNull
  public final TextView villageName;

  private ActivityPublishVideoContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addEpisode, @NonNull ImageView backImg, @NonNull RecyclerView episodeRec, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull TextView publish, @NonNull TextView selectVideo,
      @NonNull TextView villageName) {
    this.rootView = rootView;
    this.addEpisode = addEpisode;
    this.backImg = backImg;
    this.episodeRec = episodeRec;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.publish = publish;
    this.selectVideo = selectVideo;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and keeps no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. Passing attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_publish_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any null result breaks out to the error path. Falling off the end of the block cannot
    // happen, because its last statement returns.
    missingId: {
      id = R.id.add_episode;
      // The lookup searches beneath rootView. A view with this id that is not a TextView throws
      // ClassCastException rather than being reported missing.
      TextView addEpisode = ViewBindings.findChildViewById(rootView, id);
      if (addEpisode == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.episode_rec;
      RecyclerView episodeRec = ViewBindings.findChildViewById(rootView, id);
      if (episodeRec == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.select_video;
      TextView selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a missing child is reported before
      // a root that is not a LinearLayout.
      return new ActivityPublishVideoContentBinding((LinearLayout) rootView, addEpisode, backImg,
          episodeRec, etContent, etTitle, publish, selectVideo, villageName);
    }
    // For example, if select_video is absent, the first six lookups succeed and id holds
    // R.id.select_video. The message then ends in id/select_video, and village_name is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
