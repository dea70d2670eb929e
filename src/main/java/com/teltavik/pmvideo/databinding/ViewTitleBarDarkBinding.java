/*
 * Wraps the dark title bar layout, whose root is a Toolbar. inflate builds it from
 * R.layout.view_title_bar_dark, and bind exposes that root under toolbar with no child lookup.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;

public final class ViewTitleBarDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, because the layout's root is the toolbar itself.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewTitleBarDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflating unattached keeps the Toolbar
   * as the view passed to bind.
   */
  @NonNull
  public static ViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_bar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarDarkBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root that is not a Toolbar throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new ViewTitleBarDarkBinding((Toolbar) rootView, toolbar);
  }
}
