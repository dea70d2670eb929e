/*
 * Binds item_note_info_comment, a LinearLayout root, to six TextViews and the LinearLayout
 * childLl. Both inflate overloads hand the new tree to bind, which checks the seven ids one after
 * another. bind calls the private constructor only once all of them are found; a miss throws
 * instead of returning a partial object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_note_info_comment. Every field is assigned once by bind and is non-null from then on.
 */
public final class ItemNoteInfoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemLike;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final TextView itemMore;

  /**
   * If the view with id child_ll is not a LinearLayout, the assignment from the generic lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout childLl;

  private ItemNoteInfoCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName, @NonNull TextView itemContent, @NonNull TextView itemTime, @NonNull TextView itemLike, @NonNull TextView itemReply, @NonNull TextView itemMore, @NonNull LinearLayout childLl) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemContent = itemContent;
    this.itemTime = itemTime;
    this.itemLike = itemLike;
    this.itemReply = itemReply;
    this.itemMore = itemMore;
    this.childLl = childLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_info_comment, parent, false);
    // attachToParent true with a null parent fails here, so callers that pass true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteInfoCommentBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      // Seven lookups follow in a fixed order; with item_reply and child_ll both missing, only
      // item_reply is named.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_like;
      TextView itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.item_reply;
      TextView itemReply = ViewBindings.findChildViewById(rootView, id);
      if (itemReply == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.child_ll;
      LinearLayout childLl = ViewBindings.findChildViewById(rootView, id);
      if (childLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this check comes only after
      // all seven children were found.
      return new ItemNoteInfoCommentBinding((LinearLayout) rootView, itemName, itemContent, itemTime, itemLike, itemReply, itemMore, childLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
