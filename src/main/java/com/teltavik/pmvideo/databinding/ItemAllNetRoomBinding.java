/*
 * Binds the item_all_net_room layout, a RadiusConstraintLayout root with ten typed children, into
 * final fields. An adapter or other caller gets a binding from inflate, which inflates then calls
 * bind, or from bind on a view it already has. bind resolves each id in the order listed and stops
 * at the first one it cannot find, throwing NullPointerException with that id's resource name. All
 * views exist before the private constructor runs, so the fields are never null.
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
import com.teltavik.pmvideo.ui.widget.image.RoundedTopImageView;

public final class ItemAllNetRoomBinding implements ViewBinding {
  /**
   * bind casts the incoming root to this class, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView isSelf;

  @NonNull
  public final TextView itemCommentCount;

  /**
   * Typed as RoundedTopImageView, so the view under item_cover must be that class.
   * findChildViewById's generic return is cast on assignment, and a different view type fails
   * there.
   */
  @NonNull
  public final RoundedTopImageView itemCover;

  @NonNull
  public final TextView itemDiscount;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemScore;

  @NonNull
  public final TextView itemScoreUnit;

  @NonNull
  public final TextView itemStart;

  @NonNull
  public final TextView itemUnit;

  /**
   * Called only from bind once all ten lookups have returned non-null views.
   */
  private ItemAllNetRoomBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView isSelf, @NonNull TextView itemCommentCount,
      @NonNull RoundedTopImageView itemCover, @NonNull TextView itemDiscount,
      @NonNull TextView itemMoney, @NonNull TextView itemName, @NonNull TextView itemScore,
      @NonNull TextView itemScoreUnit, @NonNull TextView itemStart, @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.isSelf = isSelf;
    this.itemCommentCount = itemCommentCount;
    this.itemCover = itemCover;
    this.itemDiscount = itemDiscount;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemScore = itemScore;
    this.itemScoreUnit = itemScoreUnit;
    this.itemStart = itemStart;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllNetRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllNetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams suited to that parent
    // but returns the item itself. addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_all_net_room, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllNetRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried.
    missingId: {
      // The check order fixes the error message. If both item_cover and item_unit are absent,
      // item_cover is reported, because it comes third and item_unit last.
      id = R.id.is_self;
      RadiusTextView isSelf = ViewBindings.findChildViewById(rootView, id);
      if (isSelf == null) {
        break missingId;
      }

      id = R.id.item_comment_count;
      TextView itemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentCount == null) {
        break missingId;
      }

      id = R.id.item_cover;
      RoundedTopImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_discount;
      TextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_score;
      TextView itemScore = ViewBindings.findChildViewById(rootView, id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.item_score_unit;
      TextView itemScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemScoreUnit == null) {
        break missingId;
      }

      id = R.id.item_start;
      TextView itemStart = ViewBindings.findChildViewById(rootView, id);
      if (itemStart == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      return new ItemAllNetRoomBinding((RadiusConstraintLayout) rootView, isSelf, itemCommentCount,
          itemCover, itemDiscount, itemMoney, itemName, itemScore, itemScoreUnit, itemStart,
          itemUnit);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
