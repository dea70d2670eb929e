/*
 * Gives typed access to the views of the activity_commonly_use_info layout. The inflate overloads
 * load the layout and pass its root to bind, which finds the add_rll, back_img and rec children by
 * id and fails on the first one absent. The root doubles as main and as the value returned by
 * getRoot().
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;

public final class ActivityCommonlyUseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout addRll;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rec;

  private ActivityCommonlyUseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout addRll, @NonNull ImageView backImg,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.addRll = addRll;
    this.backImg = backImg;
    this.main = main;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonlyUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so callers typically pass the result's root to
    // setContentView themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonlyUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which bind
    // requires for its casts and lookups.
    View root = inflater.inflate(R.layout.activity_commonly_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonlyUseInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order add_rll, back_img, rec, and that order decides which id is
      // reported when several are missing.
      id = R.id.add_rll;
      RadiusLinearLayout addRll = ViewBindings.findChildViewById(rootView, id);
      if (addRll == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Reuses the root as main instead of searching for it, so this relies on the layout's top
      // element being a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      return new ActivityCommonlyUseInfoBinding((ConstraintLayout) rootView, addRll, backImg, main,
          rec);
    }
    // Resolves the id of the failed lookup to its resource name so the exception identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
