/*
 * Wraps the bottom-navigation item layout, whose root is a single TextView. inflate builds it from
 * R.layout.main_bottom_item_bottom_nav, and bind stores that one view under both fields.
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

public final class MainBottomItemBottomNavBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since the layout's root is the item itself.
   */
  @NonNull
  public final TextView navItem;

  private MainBottomItemBottomNavBinding(@NonNull TextView rootView, @NonNull TextView navItem) {
    this.rootView = rootView;
    this.navItem = navItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated unattached so that
   * bind receives the TextView root.
   */
  @NonNull
  public static MainBottomItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_bottom_item_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomItemBottomNavBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of yielding a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Both fields receive the same TextView; a root of another type throws ClassCastException.
    return new MainBottomItemBottomNavBinding((TextView) rootView, (TextView) rootView);
  }
}
