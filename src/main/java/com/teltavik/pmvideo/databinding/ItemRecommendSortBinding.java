/*
 * Wraps the item_recommend_sort layout, a ConstraintLayout root with two RadiusTextView children
 * and one plain View, in a binding object. inflate builds the tree and bind resolves the three
 * children by ID before casting the root. If a child is missing, bind throws instead of returning
 * a binding, so every field of a returned binding refers to a real view in that tree.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemRecommendSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView itemIsSelect;

  @NonNull
  public final RadiusTextView itemTitle;

  /**
   * This is typed as plain View, so any view class with this ID is accepted and no subclass cast
   * can fail for it.
   */
  @NonNull
  public final View line;

  private ItemRecommendSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView itemIsSelect, @NonNull RadiusTextView itemTitle, @NonNull View line) {
    this.rootView = rootView;
    this.itemIsSelect = itemIsSelect;
    this.itemTitle = itemTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root that bind expects. parent must be
    // non-null when attachToParent is true, because it is then used for addView.
    View root = inflater.inflate(R.layout.item_recommend_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in the order item_is_select, item_title, line. id is reassigned before
      // each one, so a break leaves it on the first child that is absent.
      id = R.id.item_is_select;
      RadiusTextView itemIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemIsSelect == null) {
        break missingId;
      }

      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after all children are found, and the cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ItemRecommendSortBinding((ConstraintLayout) rootView, itemIsSelect, itemTitle,
          line);
    }
    // getResourceName maps the missing numeric ID to its resource name, so the exception says
    // which of the three children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
