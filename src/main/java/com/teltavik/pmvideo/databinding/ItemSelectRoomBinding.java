/*
 * Binds the item_select_room layout, rooted in a RadiusConstraintLayout, to twelve child views.
 * These include text views, two RadiusTextViews, a RoundedLeftImageView cover and a
 * FlowLayoutWithMaxLines, all held as public final fields. Both inflate overloads pass the new
 * root to bind. bind looks up the twelve ids in declaration order and stops at the first one not
 * found, throwing a NullPointerException that names it. A returned binding therefore has every
 * field non-null.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayoutWithMaxLines;
import com.teltavik.pmvideo.ui.widget.image.RoundedLeftImageView;

public final class ItemSelectRoomBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView botTv;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView info;

  @NonNull
  public final RadiusTextView isSave;

  /**
   * Typed as RoundedLeftImageView, so the item_cover id must resolve to that class or the lookup's
   * cast fails.
   */
  @NonNull
  public final RoundedLeftImageView itemCover;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView linePrice;

  @NonNull
  public final RadiusTextView night;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  /**
   * Typed as FlowLayoutWithMaxLines; a different view class under the tags id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FlowLayoutWithMaxLines tags;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private ItemSelectRoomBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView botTv, @NonNull TextView commentCount, @NonNull TextView info,
      @NonNull RadiusTextView isSave, @NonNull RoundedLeftImageView itemCover,
      @NonNull TextView itemName, @NonNull TextView linePrice, @NonNull RadiusTextView night,
      @NonNull TextView price, @NonNull TextView rating, @NonNull FlowLayoutWithMaxLines tags,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.botTv = botTv;
    this.commentCount = commentCount;
    this.info = info;
    this.isSave = isSave;
    this.itemCover = itemCover;
    this.itemName = itemName;
    this.linePrice = linePrice;
    this.night = night;
    this.price = price;
    this.rating = rating;
    this.tags = tags;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attachment happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoomBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this names the view that was not
    // found.
    int id;
    // The checks run top to bottom and end at the first miss. With both comment_count and unit
    // missing, only comment_count appears in the message.
    missingId: {
      id = R.id.bot_tv;
      TextView botTv = ViewBindings.findChildViewById(rootView, id);
      if (botTv == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.is_save;
      RadiusTextView isSave = ViewBindings.findChildViewById(rootView, id);
      if (isSave == null) {
        break missingId;
      }

      id = R.id.item_cover;
      // The generic lookup casts to the declared variable type. A wrong view class here throws
      // ClassCastException rather than reaching the missing-id path.
      RoundedLeftImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.line_price;
      TextView linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.night;
      RadiusTextView night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tags;
      // A null result means no child carries the tags id, which is reported the same way as the
      // other missing views.
      FlowLayoutWithMaxLines tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RadiusConstraintLayout.
      return new ItemSelectRoomBinding((RadiusConstraintLayout) rootView, botTv, commentCount, info,
          isSave, itemCover, itemName, linePrice, night, price, rating, tags, unit);
    }
    // Turns the integer id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
