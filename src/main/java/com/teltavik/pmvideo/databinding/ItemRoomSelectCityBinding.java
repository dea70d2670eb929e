/*
 * Binds the item_room_select_city layout: a LinearLayout root containing two required TextViews,
 * item_chat and item_title. inflate produces the tree and passes it to bind. bind resolves both
 * children by id and either returns a binding with both fields set or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemRoomSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChat;

  @NonNull
  public final TextView itemTitle;

  private ItemRoomSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemChat,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemChat = itemChat;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets inflation create matching layout parameters.
    // Attachment is then done by addView only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSelectCityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // item_chat is resolved before item_title. A failed lookup breaks with id still set, so if
    // both are missing, R.id.item_chat is the resource named.
    missingId: {
      id = R.id.item_chat;
      TextView itemChat = ViewBindings.findChildViewById(rootView, id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; other root types throw a
      // ClassCastException.
      return new ItemRoomSelectCityBinding((LinearLayout) rootView, itemChat, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
