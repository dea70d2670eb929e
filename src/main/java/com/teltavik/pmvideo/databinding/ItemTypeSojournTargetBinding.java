package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of item_type_sojourn_target. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemTypeSojournTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView targetAllNet;

  @NonNull
  public final RecyclerView targetData;

  @NonNull
  public final TextView targetSelectMore;

  @NonNull
  public final RecyclerView targetTitle;

  private ItemTypeSojournTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView targetAllNet, @NonNull RecyclerView targetData,
      @NonNull TextView targetSelectMore, @NonNull RecyclerView targetTitle) {
    this.rootView = rootView;
    this.targetAllNet = targetAllNet;
    this.targetData = targetData;
    this.targetSelectMore = targetSelectMore;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSojournTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSojournTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_type_sojourn_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSojournTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.target_all_net;
      TextView targetAllNet = ViewBindings.findChildViewById(rootView, id);
      if (targetAllNet == null) {
        break missingId;
      }

      id = R.id.target_data;
      RecyclerView targetData = ViewBindings.findChildViewById(rootView, id);
      if (targetData == null) {
        break missingId;
      }

      id = R.id.target_select_more;
      TextView targetSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (targetSelectMore == null) {
        break missingId;
      }

      id = R.id.target_title;
      RecyclerView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemTypeSojournTargetBinding((ConstraintLayout) rootView, targetAllNet, targetData,
          targetSelectMore, targetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
