/*
 * Gives typed access to the views of activity_details: both inflate overloads end in bind, which
 * returns a holder only when title_bar_view, rg_operation and rv_content all exist under the root,
 * else throws naming the first missing one.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_details. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RadioGroup rgOperation;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private so that every instance passes through the checks in bind; each argument is therefore
   * non-null.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView,
      @NonNull RadioGroup rgOperation, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rgOperation = rgOperation;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no LayoutParams from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rg_operation;
      RadioGroup rgOperation = ViewBindings.findChildViewById(rootView, id);
      if (rgOperation == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // ClassCastException is possible here if the root is not a LinearLayout, but only once all
      // three children were found.
      return new ActivityDetailsBinding((LinearLayout) rootView, titleBarView, rgOperation, rvContent);
    }
    // Example: with rg_operation absent, id was last set to R.id.rg_operation and the rv_content
    // lookup never ran, so the message ends in id/rg_operation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
