/*
 * Inflates or wraps activity_village_school, exposing its LinearLayout root and four children. One
 * of them is a SmartRefreshLayout from the scwang refresh library, and one is a RecyclerView. Both
 * inflate overloads route the root to bind. bind checks back_img, smart, type_ll and video_rec in
 * that order and stops at the first that is missing.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_village_school. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityVillageSchoolBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as SmartRefreshLayout, so the view under smart must be that class or a subclass of
   * it.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final RecyclerView videoRec;

  /**
   * Private; reached only from bind after all four lookups succeed.
   */
  private ActivityVillageSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull SmartRefreshLayout smart, @NonNull LinearLayout typeLl, @NonNull RecyclerView videoRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.smart = smart;
    this.typeLl = typeLl;
    this.videoRec = videoRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent used for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching LayoutParams; false keeps inflate
    // from attaching the view itself.
    View root = inflater.inflate(R.layout.activity_village_school, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageSchoolBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The inferred type means a view under smart that is not a SmartRefreshLayout throws
      // ClassCastException at this assignment.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      // video_rec is checked last, so it is named in the error only when the first three views
      // exist.
      id = R.id.video_rec;
      RecyclerView videoRec = ViewBindings.findChildViewById(rootView, id);
      if (videoRec == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this cast runs after every
      // lookup.
      return new ActivityVillageSchoolBinding((LinearLayout) rootView, backImg, smart, typeLl, videoRec);
    }
    // Turns the failing id into its full name, such as com.teltavik.pmvideo:id/type_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
