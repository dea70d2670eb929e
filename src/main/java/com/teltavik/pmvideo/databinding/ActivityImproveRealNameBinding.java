/*
 * Holds typed references to the views of activity_improve_real_name: title_bar_view, two
 * ImageViews under iv_front and iv_back, and rtv_commit. inflate builds the layout and passes its
 * root to bind, which looks up those four ids in order and throws a NullPointerException naming
 * the first absent one, so any holder it returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_improve_real_name. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ActivityImproveRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rtvCommit;

  /**
   * Called only by bind once every child is found; the final fields keep these references for the
   * life of the holder.
   */
  private ActivityImproveRealNameBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull ImageView ivFront, @NonNull ImageView ivBack, @NonNull TextView rtvCommit) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.ivFront = ivFront;
    this.ivBack = ivBack;
    this.rtvCommit = rtvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_improve_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveRealNameBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      TextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      // The root type is checked last: ClassCastException if it is not a LinearLayout, even with
      // all four children present.
      return new ActivityImproveRealNameBinding((LinearLayout) rootView, titleBarView, ivFront, ivBack, rtvCommit);
    }
    // Example: if iv_front and iv_back are both missing, the break at iv_front leaves id there and
    // the message ends in id/iv_front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
