/*
 * Binds the root of activity_delete_account and its four required children to fields. inflate
 * creates the tree from the layout and hands the root to bind; bind resolves title_bar_view,
 * tv_content, tv_deal and rtv_confirm one after another, building the holder when all are found
 * and otherwise throwing a NullPointerException that names the first id absent.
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
 * Holds the views of activity_delete_account. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView rtvConfirm;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvContent, @NonNull TextView tvDeal, @NonNull TextView rtvConfirm) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvContent = tvContent;
    this.tvDeal = tvDeal;
    this.rtvConfirm = rtvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand below rather than by the inflater; with it true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each step writes the id before looking it up, which is what lets the code after the block
    // report the missing one.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      TextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after the four lookups, and fails with
      // ClassCastException for any other root type.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, titleBarView, tvContent, tvDeal, rtvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
