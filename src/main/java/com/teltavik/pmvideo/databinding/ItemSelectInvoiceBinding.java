/*
 * Binds the item_select_invoice layout, whose ConstraintLayout root is also exposed as itemBg,
 * together with two RadiusTextViews, name and phone text views and a LinearLayout. Every inflate
 * call ends in bind. bind takes the root as the background, then looks up the five children in a
 * fixed order. Any missing child produces a NullPointerException naming its id, so a returned
 * binding always has all fields set.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemSelectInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root view, so writes through itemBg affect getRoot().
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final RadiusTextView itemCheck;

  @NonNull
  public final RadiusTextView itemIsDefault;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  /**
   * A LinearLayout child looked up under the ll id, which must resolve to a LinearLayout or the
   * cast fails.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Private, so bind is the only constructor path, and it passes only views already found.
   */
  private ItemSelectInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull RadiusTextView itemCheck,
      @NonNull RadiusTextView itemIsDefault, @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemCheck = itemCheck;
    this.itemIsDefault = itemIsDefault;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_select_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInvoiceBinding bind(@NonNull View rootView) {
    // The first assignment comes before any break, so id is always defined when the missing-id
    // path reads it.
    int id;
    missingId: {
      // The background is the root itself, so no lookup or null check is needed. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // Lookups run item_check, item_is_default, item_name, item_phone, then ll, and stop at the
      // first miss. With item_name and ll both absent, item_name is reported.
      id = R.id.item_check;
      RadiusTextView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_is_default;
      RadiusTextView itemIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemIsDefault == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      return new ItemSelectInvoiceBinding((ConstraintLayout) rootView, itemBg, itemCheck,
          itemIsDefault, itemName, itemPhone, ll);
    }
    // Resolves the missing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
