package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Holds the views of item_preempt_village. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ItemPreemptVillageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView location;

  @NonNull
  public final RadiusTextView preempt;

  @NonNull
  public final View preemptBg;

  @NonNull
  public final TextView tese;

  private ItemPreemptVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCover, @NonNull TextView itemName, @NonNull TextView location,
      @NonNull RadiusTextView preempt, @NonNull View preemptBg, @NonNull TextView tese) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemName = itemName;
    this.location = location;
    this.preempt = preempt;
    this.preemptBg = preemptBg;
    this.tese = tese;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreemptVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreemptVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_preempt_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreemptVillageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.preempt;
      RadiusTextView preempt = ViewBindings.findChildViewById(rootView, id);
      if (preempt == null) {
        break missingId;
      }

      id = R.id.preempt_bg;
      View preemptBg = ViewBindings.findChildViewById(rootView, id);
      if (preemptBg == null) {
        break missingId;
      }

      id = R.id.tese;
      TextView tese = ViewBindings.findChildViewById(rootView, id);
      if (tese == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemPreemptVillageBinding((ConstraintLayout) rootView, itemCover, itemName,
          location, preempt, preemptBg, tese);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
