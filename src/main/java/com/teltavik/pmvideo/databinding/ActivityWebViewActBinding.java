/*
 * Inflates or wraps activity_web_view_act and exposes its LinearLayout root, a TitleBarView and a
 * WebView, each found by id. Both inflate overloads pass their root to bind, the only place where
 * the class is instantiated. A missing child ends in a NullPointerException naming its id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_web_view_act. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ActivityWebViewActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it only once both lookups have returned views.
   */
  private ActivityWebViewActBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.webView = webView;
  }

  /**
   * Covariant override, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewActBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_act, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewActBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      // title_bar_view is checked before web_view, so it wins when both are absent.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view under web_view must be a WebView or a subclass of it; anything else throws
      // ClassCastException at this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebViewActBinding((LinearLayout) rootView, titleBarView, webView);
    }
    // For a missing web_view the message ends with com.teltavik.pmvideo:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
