/*
 * Binds a five-view layout under a RadiusConstraintLayout root: back, pay, title and subTitle
 * texts, plus a plain View with ID line. inflate creates the tree and optionally attaches it. bind
 * then finds each child by ID, stops at the first missing one and reports its resource name in a
 * NullPointerException.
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

public final class LayoutCancelPayPopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Typed as plain View, so any view class under the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutCancelPayPopBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView back, @NonNull View line, @NonNull TextView pay,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.line = line;
    this.pay = pay;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelPayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelPayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_cancel_pay_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelPayPopBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. For example, if back and line are found but pay is
    // absent, id is R.id.pay when the block breaks, and the message names pay.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // back, pay, subTitle and title are all TextView, so swapping two of them here would compile
      // yet bind the wrong views.
      return new LayoutCancelPayPopBinding((RadiusConstraintLayout) rootView, back, line, pay,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
