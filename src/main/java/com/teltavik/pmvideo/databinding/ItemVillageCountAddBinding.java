/*
 * Binds a small item layout rooted in a RadiusConstraintLayout, keeping three text views and one
 * plain view as final fields. The inflate methods produce the root and hand it to bind, which
 * resolves info, level, level_tv and line in that order. bind returns a complete binding only if
 * every lookup succeeds; otherwise it throws with the name of the first missing id.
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

public final class ItemVillageCountAddBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTv;

  /**
   * Held as a plain View, so the layout may use any view class for line.
   */
  @NonNull
  public final View line;

  private ItemVillageCountAddBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView info, @NonNull TextView level, @NonNull TextView levelTv,
      @NonNull View line) {
    this.rootView = rootView;
    this.info = info;
    this.level = level;
    this.levelTv = levelTv;
    this.line = line;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageCountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageCountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when a parent is passed,
    // so bind sees the expected view.
    View root = inflater.inflate(R.layout.item_village_count_add, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent; the root is added after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageCountAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: a layout with info but without level stops at the second lookup, and the error
      // names id/level.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a RadiusConstraintLayout for this cast to succeed; any other root type
      // throws a ClassCastException.
      return new ItemVillageCountAddBinding((RadiusConstraintLayout) rootView, info, level, levelTv,
          line);
    }
    // The id still holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
