/*
 * Wraps the activity_publish_text_content layout, whose root is a LinearLayout, and exposes ten
 * child views as typed fields. These include two image views, two radio groups, two edit texts, an
 * image list and three text views. Each inflate overload ends in bind, which looks the ten
 * children up in declaration order. bind returns the holder only when every one is found and
 * otherwise throws with the resource name of the first absent child.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_publish_text_content. Every field is assigned once by bind and is
 * non-null from then on.
 */
public final class ActivityPublishTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCover;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RadioGroup classifyGroup;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView imgRec;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView selectTag;

  @NonNull
  public final RadioGroup spotGroup;

  @NonNull
  public final TextView villageName;

  private ActivityPublishTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCover, @NonNull ImageView backImg, @NonNull RadioGroup classifyGroup,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull RecyclerView imgRec,
      @NonNull TextView publish, @NonNull TextView selectTag, @NonNull RadioGroup spotGroup,
      @NonNull TextView villageName) {
    this.rootView = rootView;
    this.addCover = addCover;
    this.backImg = backImg;
    this.classifyGroup = classifyGroup;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imgRec = imgRec;
    this.publish = publish;
    this.selectTag = selectTag;
    this.spotGroup = spotGroup;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for LayoutParams, and attaching happens below. Passing
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTextContentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a lookup breaks out, id names the view that
    // was not found.
    int id;
    // A failed lookup jumps past the block to the error path. The block's last statement returns,
    // so control reaches the error path only through a break.
    missingId: {
      id = R.id.add_cover;
      // Searches only beneath rootView. A view with this id of another class throws
      // ClassCastException here instead of yielding null.
      ImageView addCover = ViewBindings.findChildViewById(rootView, id);
      if (addCover == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.classify_group;
      // Both classify_group and spot_group must be RadioGroup instances. Any other ViewGroup with
      // one of these ids fails the assignment with ClassCastException.
      RadioGroup classifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (classifyGroup == null) {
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

      id = R.id.img_rec;
      RecyclerView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.select_tag;
      TextView selectTag = ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      id = R.id.spot_group;
      RadioGroup spotGroup = ViewBindings.findChildViewById(rootView, id);
      if (spotGroup == null) {
        break missingId;
      }

      id = R.id.village_name;
      TextView villageName = ViewBindings.findChildViewById(rootView, id);
      if (villageName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast then requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityPublishTextContentBinding((LinearLayout) rootView, addCover, backImg,
          classifyGroup, etContent, etTitle, imgRec, publish, selectTag, spotGroup, villageName);
    }
    // For example, if et_title is missing, add_cover, back_img, classify_group and et_content are
    // found first. The lookup then breaks with id set to R.id.et_title, so the message ends in
    // id/et_title and the last five views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
