/*
 * Wraps the activity_note_list layout around a LinearLayout root and exposes a back image, a title
 * text and a note list. Both inflate overloads delegate to bind. bind checks the three children in
 * order and either returns the holder or throws naming the first missing id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_note_list. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView noteRec;

  private ActivityNoteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView titleTv, @NonNull RecyclerView noteRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.titleTv = titleTv;
    this.noteRec = noteRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.back_img;
      // Searches beneath rootView. A back_img view that is not an ImageView throws
      // ClassCastException here instead of breaking.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.note_rec;
      RecyclerView noteRec = ViewBindings.findChildViewById(rootView, id);
      if (noteRec == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout and is reached only after all three
      // lookups succeed.
      return new ActivityNoteListBinding((LinearLayout) rootView, backImg, titleTv, noteRec);
    }
    // For example, when note_rec is the only absent view, the first two lookups succeed and the
    // message ends in id/note_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
