/*
 * Wraps the item_pay_method layout, a RadiusConstraintLayout root with two image views and two
 * text views, in an object with typed references to them. Either inflate overload builds the tree
 * and hands its root to bind. bind resolves the four children by ID, in a fixed order, before
 * casting the root and building the binding. If any child is missing, bind throws instead of
 * returning a partial binding.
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

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView itemAvailableBalance;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemIsSelect;

  @NonNull
  public final TextView itemName;

  private ItemPayMethodBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView itemAvailableBalance, @NonNull ImageView itemImg,
      @NonNull ImageView itemIsSelect, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAvailableBalance = itemAvailableBalance;
    this.itemImg = itemImg;
    this.itemIsSelect = itemIsSelect;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root here because attaching is deferred. The root is added to
    // parent by hand only when attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order item_available_balance, item_img, item_is_select, item_name decides which
      // ID gets reported when more than one is missing. id is updated before each search so that
      // it always matches the view being looked up.
      id = R.id.item_available_balance;
      TextView itemAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableBalance == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_is_select;
      ImageView itemIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemIsSelect == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type surfaces
      // as ClassCastException only when every ID is present.
      return new ItemPayMethodBinding((RadiusConstraintLayout) rootView, itemAvailableBalance,
          itemImg, itemIsSelect, itemName);
    }
    // This is reached only through a break, so id holds the missing child's ID. getResourceName
    // converts it to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
