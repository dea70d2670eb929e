package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.text.BatteryView;

/**
 * Holds the views of activity_read_ad. Every field is assigned once by bind and is non-null from
 * then on.
 */
public final class ActivityReadAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final TextView closeAdAndBook;

  @NonNull
  public final TextView readBookAdTip;

  /**
   * rootView is the root view itself (id root_view), not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterRight;

  private ActivityReadAdBinding(@NonNull ConstraintLayout rootView_, @NonNull FrameLayout adGroup,
      @NonNull TextView closeAdAndBook, @NonNull TextView readBookAdTip,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvFooterLeft,
      @NonNull BatteryView tvFooterRight) {
    this.rootView_ = rootView_;
    this.adGroup = adGroup;
    this.closeAdAndBook = closeAdAndBook;
    this.readBookAdTip = readBookAdTip;
    this.rootView = rootView;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterRight = tvFooterRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_read_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      id = R.id.ad_group;
      FrameLayout adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.close_ad_and_book;
      TextView closeAdAndBook = ViewBindings.findChildViewById(rootView, id);
      if (closeAdAndBook == null) {
        break missingId;
      }

      id = R.id.read_book_ad_tip;
      TextView readBookAdTip = ViewBindings.findChildViewById(rootView, id);
      if (readBookAdTip == null) {
        break missingId;
      }

      // root_view is the root, so it is cast rather than looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_footer_left;
      TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityReadAdBinding((ConstraintLayout) rootView, adGroup, closeAdAndBook,
          readBookAdTip, rootView_, tvFooterLeft, tvFooterRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
