/*
 * Binds item_room_comment, exposing its nine child views as final fields over a
 * RadiusConstraintLayout root. Both inflate overloads end in bind, which can also be called on a
 * root that was inflated elsewhere. bind looks up each child in a fixed order, returns only once
 * all nine are found, and otherwise throws a NullPointerException naming the first id it could not
 * find. Fields are set once in the private constructor and never change, so a binding stays tied
 * to one view tree.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemRoomCommentBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView bedType;

  @NonNull
  public final RadiusTextView collect;

  /**
   * Only located here; an adapter and layout manager must still be set on this RecyclerView before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView commentImg;

  @NonNull
  public final View commentLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView inRoomTime;

  /**
   * Typed as RatingBar, so a view under the rating id that is not a RatingBar fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the all-present check in bind cannot be bypassed.
   */
  private ItemRoomCommentBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView bedType, @NonNull RadiusTextView collect,
      @NonNull RecyclerView commentImg, @NonNull View commentLine, @NonNull TextView content,
      @NonNull TextView inRoomTime, @NonNull RatingBar rating, @NonNull ImageView userHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bedType = bedType;
    this.collect = collect;
    this.commentImg = commentImg;
    this.commentLine = commentLine;
    this.content = content;
    this.inRoomTime = inRoomTime;
    this.rating = rating;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_room_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order; if both content and user_name are absent, content is the one
    // named in the exception.
    missingId: {
      id = R.id.bed_type;
      TextView bedType = ViewBindings.findChildViewById(rootView, id);
      if (bedType == null) {
        break missingId;
      }

      id = R.id.collect;
      RadiusTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // The lookup is cast to RecyclerView at the assignment, so a different view class under
      // comment_img throws instead of breaking out.
      id = R.id.comment_img;
      RecyclerView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_line;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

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

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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

      // Reached only after all nine lookups; the cast still fails if the layout root is not a
      // RadiusConstraintLayout.
      return new ItemRoomCommentBinding((RadiusConstraintLayout) rootView, bedType, collect,
          commentImg, commentLine, content, inRoomTime, rating, userHead, userName);
    }
    // The message carries the id's full resource name, which is more useful in a crash report than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
