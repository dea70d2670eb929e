/*
 * Binds the rate-details layout: a title bar and three TextViews under a LinearLayout root.
 * inflate creates the tree, adds it to parent only when asked, and passes the root to bind. bind
 * resolves the four children in declaration order and either builds the binding or throws
 * NullPointerException naming the first id that is absent.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_assets_rate_details. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ActivityAssetsRateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTotalRate;

  @NonNull
  public final TextView tvBaseRate;

  @NonNull
  public final TextView tvInviteRate;

  /**
   * Private; the only caller is bind, once every child has been found.
   */
  private ActivityAssetsRateDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvTotalRate, @NonNull TextView tvBaseRate, @NonNull TextView tvInviteRate) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvTotalRate = tvTotalRate;
    this.tvBaseRate = tvBaseRate;
    this.tvInviteRate = tvInviteRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate hands back the layout's own root rather than
    // parent, which is the tree bind needs.
    View root = inflater.inflate(R.layout.activity_assets_rate_details, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsRateDetailsBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    // A break skips the return and goes to the error path below, with id holding the lookup that
    // failed, for example R.id.tv_base_rate when only that view is missing.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_total_rate;
      TextView tvTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRate == null) {
        break missingId;
      }

      id = R.id.tv_base_rate;
      TextView tvBaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseRate == null) {
        break missingId;
      }

      id = R.id.tv_invite_rate;
      TextView tvInviteRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRate == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout.
      return new ActivityAssetsRateDetailsBinding((LinearLayout) rootView, titleBarView, tvTotalRate, tvBaseRate, tvInviteRate);
    }
    // Turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
