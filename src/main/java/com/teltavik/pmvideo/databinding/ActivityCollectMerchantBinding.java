/*
 * Binds the activity_collect_merchant layout to a back image, a RecyclerView, an edit TextView, a
 * SmartRefreshLayout and the root itself as main. inflate builds the tree and calls bind, which
 * finds the four children by id in a fixed order and passes them with the root to the private
 * constructor. The first id with no matching view aborts with a NullPointerException naming it, so
 * a partly bound object is never returned.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectMerchantBinding implements ViewBinding {
  /**
   * The same object as main, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final TextView edit;

  /**
   * Taken from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The smart id must resolve to a SmartRefreshLayout from the scwang refresh library; a view of
   * another class throws ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Private, so instances come only from bind with every argument already checked against null.
   */
  private ActivityCollectMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView dataRec, @NonNull TextView edit,
      @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.dataRec = dataRec;
    this.edit = edit;
    this.main = main;
    this.smart = smart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectMerchantBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Any break jumps past this block with id holding the lookup that failed. Success returns from
    // inside.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.data_rec;
      RecyclerView dataRec = ViewBindings.findChildViewById(rootView, id);
      if (dataRec == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Sits between the edit and smart lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after back_img, data_rec and edit have been found, before smart is
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityCollectMerchantBinding((ConstraintLayout) rootView, backImg, dataRec, edit,
          main, smart);
    }
    // For example, a missing data_rec yields "com.teltavik.pmvideo:id/data_rec".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. If both edit and smart are absent, the
    // message reports edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
