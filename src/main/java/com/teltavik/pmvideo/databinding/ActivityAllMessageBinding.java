/*
 * Binds the message screen's five named children and its LinearLayout root. inflate builds the
 * view tree, attaches it to parent only on request, and hands it to bind. bind resolves back_img,
 * unread_tv, read_all_tv, system_tv and message_ll in that order. It returns a binding only when
 * every lookup succeeds and otherwise throws with the first id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_all_message. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityAllMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final TextView readAllTv;

  @NonNull
  public final TextView systemTv;

  @NonNull
  public final LinearLayout messageLl;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private ActivityAllMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView unreadTv, @NonNull TextView readAllTv, @NonNull TextView systemTv, @NonNull LinearLayout messageLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.unreadTv = unreadTv;
    this.readAllTv = readAllTv;
    this.systemTv = systemTv;
    this.messageLl = messageLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root and not parent; a given parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_all_message, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with null fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMessageBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    // Leaving this block by break means a lookup returned null; success returns from inside the
    // block.
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches only below rootView, so the root's own id never matches.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.read_all_tv;
      TextView readAllTv = ViewBindings.findChildViewById(rootView, id);
      if (readAllTv == null) {
        break missingId;
      }

      id = R.id.system_tv;
      TextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAllMessageBinding((LinearLayout) rootView, backImg, unreadTv, readAllTv, systemTv, messageLl);
    }
    // For example, a layout without read_all_tv arrives here with id still R.id.read_all_tv, and
    // the message ends in id/read_all_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
