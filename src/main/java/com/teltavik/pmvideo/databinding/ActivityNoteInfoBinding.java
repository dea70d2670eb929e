/*
 * Wraps the activity_note_info layout around a LinearLayout root. It exposes a back image, the
 * note's title, content, like and collect texts, a comment container, an input box and a send
 * text. inflate builds the tree and hands its root to bind. bind resolves the eight children in
 * declaration order and either constructs the holder or throws with the resource name of the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_note_info. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityNoteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteLike;

  @NonNull
  public final TextView noteCollect;

  @NonNull
  public final LinearLayout commentList;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView commentSend;

  private ActivityNoteInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView noteTitle, @NonNull TextView noteContent, @NonNull TextView noteLike, @NonNull TextView noteCollect, @NonNull LinearLayout commentList, @NonNull EditText commentInput, @NonNull TextView commentSend) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.noteTitle = noteTitle;
    this.noteContent = noteContent;
    this.noteLike = noteLike;
    this.noteCollect = noteCollect;
    this.commentList = commentList;
    this.commentInput = commentInput;
    this.commentSend = commentSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root that carries no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_note_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteInfoBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.back_img;
      // The lookup searches beneath rootView, not the root itself. A same-id view of another class
      // throws ClassCastException rather than being treated as missing.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_like;
      TextView noteLike = ViewBindings.findChildViewById(rootView, id);
      if (noteLike == null) {
        break missingId;
      }

      id = R.id.note_collect;
      TextView noteCollect = ViewBindings.findChildViewById(rootView, id);
      if (noteCollect == null) {
        break missingId;
      }

      id = R.id.comment_list;
      // comment_list must be a LinearLayout. A ViewGroup of any other class with this id fails the
      // assignment with ClassCastException.
      LinearLayout commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_input;
      // An EditText is required here; because EditText is a TextView subclass, a plain TextView
      // with this id would fail the cast.
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_send;
      TextView commentSend = ViewBindings.findChildViewById(rootView, id);
      if (commentSend == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found, so a missing child is always
      // reported before a root of the wrong class.
      return new ActivityNoteInfoBinding((LinearLayout) rootView, backImg, noteTitle, noteContent, noteLike, noteCollect, commentList, commentInput, commentSend);
    }
    // For example, if comment_input is absent, id holds R.id.comment_input, so comment_send is
    // never looked up and the message ends in id/comment_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
