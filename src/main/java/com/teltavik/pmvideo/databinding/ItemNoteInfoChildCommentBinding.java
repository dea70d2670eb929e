/*
 * Binds item_note_info_child_comment, whose root is a LinearLayout, to four TextView fields:
 * itemName, itemContent, itemTime and itemLike. Both inflate overloads create the tree and pass it
 * to bind. bind finds each child by id and builds the object only when all four exist.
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
 * Holds the views of item_note_info_child_comment. Every field is assigned once by bind and is non-null from then on.
 */
public final class ItemNoteInfoChildCommentBinding implements ViewBinding {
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

  private ItemNoteInfoChildCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName, @NonNull TextView itemContent, @NonNull TextView itemTime, @NonNull TextView itemLike) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemContent = itemContent;
    this.itemTime = itemTime;
    this.itemLike = itemLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteInfoChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteInfoChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets it supply LayoutParams for the root without
    // adding it; any attaching is done on the next line.
    View root = inflater.inflate(R.layout.item_note_info_child_comment, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteInfoChildCommentBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      // The first id that is absent is the one named in the exception; later ids are not looked
      // up.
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

      // Throws ClassCastException if the root is not a LinearLayout, even when all four children
      // were found.
      return new ItemNoteInfoChildCommentBinding((LinearLayout) rootView, itemName, itemContent, itemTime, itemLike);
    }
    // For a missing item_time the message would read Missing required view with ID:
    // com.teltavik.pmvideo:id/item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
