/*
 * Wraps an inflated item_video_comment tree and exposes its nine child views as final fields: a
 * RecyclerView, a LinearLayout, an ImageView and six TextViews. Both inflate overloads delegate to
 * bind, which searches for every child by id in a fixed order. The private constructor only runs
 * once all nine are found. A caller thus either gets an object whose fields are all non-null or a
 * NullPointerException naming the first absent id, and no partial binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_video_comment. Every field is assigned once by bind and is non-null from
 * then on.
 */
public final class ItemVideoCommentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, so callers can use it without casting
   * the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childComment;

  @NonNull
  public final LinearLayout childCommentExpanded;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentDislike;

  @NonNull
  public final ImageView commentHeader;

  @NonNull
  public final TextView commentLike;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentTime;

  /**
   * Parameter order matches the lookup order in bind, which is alphabetical by id. Since six
   * parameters share the TextView type, a swapped argument would still compile and bind the wrong
   * view to a field.
   */
  private ItemVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childComment, @NonNull LinearLayout childCommentExpanded,
      @NonNull TextView commentContent, @NonNull TextView commentDislike,
      @NonNull ImageView commentHeader, @NonNull TextView commentLike,
      @NonNull TextView commentMore, @NonNull TextView commentName, @NonNull TextView commentTime) {
    this.rootView = rootView;
    this.childComment = childComment;
    this.childCommentExpanded = childCommentExpanded;
    this.commentContent = commentContent;
    this.commentDislike = commentDislike;
    this.commentHeader = commentHeader;
    this.commentLike = commentLike;
    this.commentMore = commentMore;
    this.commentName = commentName;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it, and the root goes in
    // as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.child_comment;
      // findChildViewById searches below rootView and not rootView itself, so these ids must
      // belong to descendants of the root.
      RecyclerView childComment = ViewBindings.findChildViewById(rootView, id);
      if (childComment == null) {
        break missingId;
      }

      id = R.id.child_comment_expanded;
      LinearLayout childCommentExpanded = ViewBindings.findChildViewById(rootView, id);
      if (childCommentExpanded == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_dislike;
      TextView commentDislike = ViewBindings.findChildViewById(rootView, id);
      if (commentDislike == null) {
        break missingId;
      }

      id = R.id.comment_header;
      ImageView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_like;
      TextView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_more;
      TextView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemVideoCommentBinding((ConstraintLayout) rootView, childComment,
          childCommentExpanded, commentContent, commentDislike, commentHeader, commentLike,
          commentMore, commentName, commentTime);
    }
    // For example, if every view up to comment_like exists but comment_more does not, id was last
    // set to R.id.comment_more, and comment_name and comment_time are never searched; the message
    // then ends in id/comment_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
