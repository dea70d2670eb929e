/*
 * Wraps the item_my_book_friend layout, whose root is a RadiusLinearLayout, in an object holding
 * that root plus three image views and three text views. inflate builds the tree and bind resolves
 * every child by ID, stopping at the first one that is missing. bind can also wrap a root inflated
 * elsewhere, as long as that root has all six children with the expected IDs and types. A binding
 * is immutable after construction, and getRoot hands back the root for attaching or reusing the
 * whole item.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;

public final class ItemMyBookFriendBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * This refers to the root itself, since bind assigns it from the cast root and not from an ID
   * lookup.
   */
  @NonNull
  public final RadiusLinearLayout friendItem;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderStatus;

  @NonNull
  public final TextView providerLevelName;

  @NonNull
  public final TextView rtvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView userIsVip;

  private ItemMyBookFriendBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout friendItem, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderStatus, @NonNull TextView providerLevelName,
      @NonNull TextView rtvStatus, @NonNull TextView tvName, @NonNull ImageView userIsVip) {
    this.rootView = rootView;
    this.friendItem = friendItem;
    this.ivHeader = ivHeader;
    this.ivHeaderStatus = ivHeaderStatus;
    this.providerLevelName = providerLevelName;
    this.rtvStatus = rtvStatus;
    this.tvName = tvName;
    this.userIsVip = userIsVip;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBookFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBookFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind needs. A non-null parent
    // still lets the inflater build fitting layout parameters, but attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_book_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      RadiusLinearLayout friendItem = (RadiusLinearLayout) rootView;

      // Lookups run in the order iv_header, iv_header_status, provider_level_name, rtv_status,
      // tv_name, user_is_vip. When several children are missing, only the earliest one in this
      // order is reported.
      id = R.id.iv_header;
      // findChildViewById searches below rootView and returns null when nothing has the ID. Its
      // generic result is assigned without a checked cast, so a child with the right ID but the
      // wrong class throws ClassCastException here.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_status;
      ImageView ivHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderStatus == null) {
        break missingId;
      }

      id = R.id.provider_level_name;
      TextView providerLevelName = ViewBindings.findChildViewById(rootView, id);
      if (providerLevelName == null) {
        break missingId;
      }

      id = R.id.rtv_status;
      TextView rtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_is_vip;
      ImageView userIsVip = ViewBindings.findChildViewById(rootView, id);
      if (userIsVip == null) {
        break missingId;
      }

      return new ItemMyBookFriendBinding((RadiusLinearLayout) rootView, friendItem, ivHeader,
          ivHeaderStatus, providerLevelName, rtvStatus, tvName, userIsVip);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message shows
    // the layout ID's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
