/*
 * Inflates the item_sojourn_target_title layout, or wraps an existing view from it, and checks for
 * its single required child, item_target_title. Every instance is built by bind, which both
 * inflate overloads call, so the title field and the root are set before any caller sees them.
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
 * Holds the views of item_sojourn_target_title. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemSojournTargetTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTargetTitle;

  /**
   * Reached only from bind, after the title lookup succeeded, which keeps both fields non-null.
   */
  private ItemSojournTargetTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTargetTitle) {
    this.rootView = rootView;
    this.itemTargetTitle = itemTargetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSojournTargetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSojournTargetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, carrying LayoutParams
    // built from the parent when one is given.
    View root = inflater.inflate(R.layout.item_sojourn_target_title, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView appends the root as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSojournTargetTitleBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.item_target_title;
      TextView itemTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTargetTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new ItemSojournTargetTitleBinding((ConstraintLayout) rootView, itemTargetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child is reported as NullPointerException naming the id, so a ClassCastException
    // always points at a wrong type, not a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
