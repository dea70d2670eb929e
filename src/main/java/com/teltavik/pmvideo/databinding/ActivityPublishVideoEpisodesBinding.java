/*
 * Binds the activity_publish_video_episodes layout into one object. inflate turns the layout into
 * a view tree, and bind looks up seven views under its root by id. The private constructor then
 * stores those views together with the root. Both inflate overloads end in bind, so a tree that
 * lacks any required view never yields a binding. getRoot returns the LinearLayout so it can be
 * shown or added to a parent.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_publish_video_episodes. Every field is assigned once by bind and is
 * non-null from then on.
 */
public final class ActivityPublishVideoEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEpisode;

  @NonNull
  public final CheckBox isListing;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView selectVideo;

  @NonNull
  public final TextView videoTitle;

  private ActivityPublishVideoEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etContent, @NonNull EditText etEpisode,
      @NonNull CheckBox isListing, @NonNull TextView publish, @NonNull TextView selectVideo,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etContent = etContent;
    this.etEpisode = etEpisode;
    this.isListing = isListing;
    this.publish = publish;
    this.selectVideo = selectVideo;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater drops the root's layout_ attributes and the caller
    // must supply LayoutParams when adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so it returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_video_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoEpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id of the view that was
      // not found.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_episode;
      EditText etEpisode = ViewBindings.findChildViewById(rootView, id);
      if (etEpisode == null) {
        break missingId;
      }

      id = R.id.is_listing;
      CheckBox isListing = ViewBindings.findChildViewById(rootView, id);
      if (isListing == null) {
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

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of the wrong type gives
      // ClassCastException rather than the missing-view error.
      return new ActivityPublishVideoEpisodesBinding((LinearLayout) rootView, backImg, etContent,
          etEpisode, isListing, publish, selectVideo, videoTitle);
    }
    // If et_episode is absent, id still holds R.id.et_episode, and the message ends with the
    // resolved name in the form package:id/et_episode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
