/*
 * Binds the item_home_stay_comment layout to a ConstraintLayout root and six required children: a
 * user image, a user name, a score, a time label, a content label and a LinearLayout. inflate
 * builds the tree and hands it to bind; bind resolves each child in declaration order and creates
 * the holder only after all six are found. A missing id produces a NullPointerException with its
 * resource name, so every field of an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class ItemHomeStayCommentBinding implements ViewBinding {
  /**
   * Root of the row; bind's cast makes a ConstraintLayout root a requirement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView inRoomTime;

  /**
   * Held as a LinearLayout, so its children are available to the caller but have no fields of
   * their own here.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private, so each instance has passed all six lookups in bind.
   */
  private ItemHomeStayCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView inRoomTime, @NonNull LinearLayout ll, @NonNull TextView score,
      @NonNull ImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.inRoomTime = inRoomTime;
    this.ll = ll;
    this.score = score;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root for bind, not the parent.
    View root = inflater.inflate(R.layout.item_home_stay_comment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the missing child.
    int id;
    // Order is content, in_room_time, ll, score, user_head, user_name; for example, a layout
    // lacking only user_head passes four checks and reports user_head.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.in_room_time;
      TextView inRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (inRoomTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemHomeStayCommentBinding((ConstraintLayout) rootView, content, inRoomTime, ll,
          score, userHead, userName);
    }
    // Resolves the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
