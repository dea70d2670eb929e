/*
 * Binds the item_select_guest layout, whose RadiusConstraintLayout root doubles as the itemBg
 * field, together with an edit icon, a check marker and name and phone text views. The inflate
 * overloads all end in bind. bind resolves the child ids in order and either returns the binding
 * or throws a NullPointerException naming the first missing id.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemSelectGuestBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView edit;

  /**
   * The same object as the root, so itemBg and getRoot() return one view.
   */
  @NonNull
  public final RadiusConstraintLayout itemBg;

  @NonNull
  public final RadiusTextView itemCheck;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  /**
   * Private; instances are created only in bind, after every required child has been found.
   */
  private ItemSelectGuestBinding(@NonNull RadiusConstraintLayout rootView, @NonNull ImageView edit,
      @NonNull RadiusConstraintLayout itemBg, @NonNull RadiusTextView itemCheck,
      @NonNull TextView itemName, @NonNull TextView itemPhone) {
    this.rootView = rootView;
    this.edit = edit;
    this.itemBg = itemBg;
    this.itemCheck = itemCheck;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done below and fails on a null parent.
    View root = inflater.inflate(R.layout.item_select_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGuestBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The background is the root view itself rather than a child lookup, so it has no null check
      // and cannot trigger the missing-id path. A root of another type fails this cast with
      // ClassCastException.
      RadiusConstraintLayout itemBg = (RadiusConstraintLayout) rootView;

      // Checks continue in order after edit. If item_check and item_phone were both missing, the
      // message would name item_check.
      id = R.id.item_check;
      RadiusTextView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      return new ItemSelectGuestBinding((RadiusConstraintLayout) rootView, edit, itemBg, itemCheck,
          itemName, itemPhone);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
