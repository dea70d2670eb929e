/*
 * Binds a layout whose root is a ConstraintLayout and which holds four TextViews. inflate turns
 * the layout into views and passes the root to bind. bind resolves item_btn, item_info,
 * item_progress and item_title in that order. It returns a binding with all four as public fields,
 * or throws NullPointerException naming the first id it cannot find.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_assets_invite_friend. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemAssetsInviteFriendBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, held as a ConstraintLayout so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemProgress;

  @NonNull
  public final TextView itemTitle;

  /**
   * Four TextView parameters in a row, so the compiler cannot catch them being passed in the wrong
   * order.
   */
  private ItemAssetsInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBtn, @NonNull TextView itemInfo, @NonNull TextView itemProgress, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemInfo = itemInfo;
    this.itemProgress = itemProgress;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assets_invite_friend, parent, false);
    // The root is added before bind runs, so a bind failure leaves it already inside parent. A
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsInviteFriendBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_progress;
      TextView itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAssetsInviteFriendBinding((ConstraintLayout) rootView, itemBtn, itemInfo, itemProgress, itemTitle);
    }
    // Example: with item_progress and item_title both missing, the lookups stop at item_progress,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
