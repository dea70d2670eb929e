/*
 * Binds the item_renewal_vip layout, exposing its TextViews as final fields over a
 * RadiusConstraintLayout root. Both inflate overloads funnel into bind, which checks the children
 * in a fixed order and returns only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are set once in the private constructor and never
 * change, so one binding stays valid for as long as its view does.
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

public final class ItemRenewalVipBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView status;

  /**
   * Private, so bind is the only way to build an instance, which keeps the guarantee that every
   * field was found.
   */
  private ItemRenewalVipBinding(@NonNull RadiusConstraintLayout rootView, @NonNull TextView info,
      @NonNull TextView level, @NonNull TextView levelTv, @NonNull TextView status) {
    this.rootView = rootView;
    this.info = info;
    this.level = level;
    this.levelTv = levelTv;
    this.status = status;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewalVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renewal_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewalVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, so the first absent id wins: with level and status both
    // missing, the message names level.
    missingId: {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RadiusConstraintLayout,
      // even when every child was found.
      return new ItemRenewalVipBinding((RadiusConstraintLayout) rootView, info, level, levelTv,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
