/*
 * Wraps a layout whose root is a LinearLayout and which holds an ImageView, a RecyclerView and a
 * TextView. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * bind either returns a binding with all three children as public final fields or throws an
 * exception that names the first id it could not find. Callers then read the views from the fields
 * and get the root from getRoot.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_what_to_go. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityWhatToGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView titleTv;

  private ActivityWhatToGoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull RecyclerView rec, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rec = rec;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatToGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_what_to_go, parent, false);
    // When attachToParent is true and parent is null, addView is called on null and a
    // NullPointerException is thrown before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatToGoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWhatToGoBinding((LinearLayout) rootView, backImg, rec, titleTv);
    }
    // Example: if both rec and title_tv are absent, the break after rec's lookup leaves id equal
    // to R.id.rec, so only rec is named and title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
