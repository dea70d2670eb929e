/*
 * Wraps a layout whose root is a material TabLayout. inflate builds it from
 * R.layout.view_tab_layout, and bind exposes that root under tabLayout without searching for any
 * children.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.pmvideo.R;

public final class ViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * The same object as rootView, since the root view is the tab layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ViewTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflating unattached keeps the TabLayout
   * as the view handed to bind.
   */
  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // No child lookup: the root itself is the tab layout, so a root of another type fails here
    // with ClassCastException.
    TabLayout tabLayout = (TabLayout) rootView;

    return new ViewTabLayoutBinding((TabLayout) rootView, tabLayout);
  }
}
