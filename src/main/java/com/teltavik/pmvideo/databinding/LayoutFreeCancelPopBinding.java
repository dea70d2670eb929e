/*
 * Wraps the layout_free_cancel_pop layout, rooted at a RadiusConstraintLayout, with references to
 * six required children: five TextViews and one ImageView. The inflate overloads inflate the
 * layout without attaching it, optionally attach it to the given parent, and then call bind. bind
 * checks each id in field order and throws a NullPointerException naming the first id it can't
 * find. Only a fully resolved set of views reaches the private constructor.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;

public final class LayoutFreeCancelPopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView botTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView inPolicyTitle;

  @NonNull
  public final TextView outPolicyInfo;

  @NonNull
  public final TextView outPolicyTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers must go through inflate or bind and always receive all six views.
   */
  private LayoutFreeCancelPopBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView botTv, @NonNull ImageView close, @NonNull TextView inPolicyTitle,
      @NonNull TextView outPolicyInfo, @NonNull TextView outPolicyTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.botTv = botTv;
    this.close = close;
    this.inPolicyTitle = inPolicyTitle;
    this.outPolicyInfo = outPolicyInfo;
    this.outPolicyTitle = outPolicyTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeCancelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeCancelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root correct layout params without
    // adding it. addView below then does the attaching only on request.
    View root = inflater.inflate(R.layout.layout_free_cancel_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeCancelPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Searches cover the root's descendants only. If close is missing, the later ids
    // (in_policy_title through title) are not checked, and the message names close.
    missingId: {
      id = R.id.bot_tv;
      TextView botTv = ViewBindings.findChildViewById(rootView, id);
      if (botTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.in_policy_title;
      TextView inPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inPolicyTitle == null) {
        break missingId;
      }

      id = R.id.out_policy_info;
      TextView outPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (outPolicyInfo == null) {
        break missingId;
      }

      id = R.id.out_policy_title;
      TextView outPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (outPolicyTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that isn't a RadiusConstraintLayout fails here with ClassCastException, after all
      // child lookups have passed.
      return new LayoutFreeCancelPopBinding((RadiusConstraintLayout) rootView, botTv, close,
          inPolicyTitle, outPolicyInfo, outPolicyTitle, title);
    }
    // The resource name is looked up only on the failure path. It produces a readable message such
    // as one ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
