/*
 * Binds the item_room_select_chat layout, whose root is itself the only bound view, a TextView.
 * inflate creates it and passes it to bind. bind performs no child lookup and stores the same
 * object as both the root and itemChat.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;

public final class ItemRoomSelectChatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemChat;

  private ItemRoomSelectChatBinding(@NonNull TextView rootView, @NonNull TextView itemChat) {
    this.rootView = rootView;
    this.itemChat = itemChat;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSelectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSelectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_select_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSelectChatBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both @NonNull fields null. This check stops
    // that at the entry point instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the chat view itself. This cast throws a ClassCastException if the layout's root
    // is not a TextView, and the next line then reuses the same reference as the root.
    TextView itemChat = (TextView) rootView;

    return new ItemRoomSelectChatBinding((TextView) rootView, itemChat);
  }
}
