/*
 * Wraps the item_recommend_left layout, a RadiusConstraintLayout root with one RadiusTextView
 * child, in a binding object. inflate produces the tree and bind checks for the item_type child,
 * then builds the binding. bind also accepts a root inflated elsewhere if it has the same
 * structure. The root is reachable both through getRoot and through itemBg.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemRecommendLeftBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * This holds the root itself, since bind assigns it from the cast root rather than by ID.
   */
  @NonNull
  public final RadiusConstraintLayout itemBg;

  @NonNull
  public final RadiusTextView itemType;

  private ItemRecommendLeftBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout itemBg, @NonNull RadiusTextView itemType) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the call returns the layout root and not the parent. Attaching is left to
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast comes before the lookup, so a root of another type throws ClassCastException
      // even when item_type is present.
      RadiusConstraintLayout itemBg = (RadiusConstraintLayout) rootView;

      // There is only one lookup, so the exception below can only ever name item_type.
      id = R.id.item_type;
      RadiusTextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemRecommendLeftBinding((RadiusConstraintLayout) rootView, itemBg, itemType);
    }
    // id still holds item_type here, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
