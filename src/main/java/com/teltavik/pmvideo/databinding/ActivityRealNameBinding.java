/*
 * Binds the views of the activity_real_name layout to typed fields. Its root is a LinearLayout,
 * with no main field. inflate builds the tree and passes the root to bind, which requires nine
 * descendants by ID and throws a NullPointerException naming the first absent one. Only then does
 * bind construct the binding that getRoot and the public fields read from.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Every public field is final and filled once by bind, so none can be null or change after
 * construction.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  /**
   * Typed as TextView, so any TextView subclass under rtv_commit passes the lookup.
   */
  @NonNull
  public final TextView rtvCommit;

  @NonNull
  public final TextView rtvDeal;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvUnbindWarning;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUnbind,
      @NonNull EditText etName, @NonNull EditText etNum, @NonNull LinearLayout llDeal,
      @NonNull RadiusCheckBox rcbCheckDeal, @NonNull TextView rtvCommit, @NonNull TextView rtvDeal,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvUnbindWarning) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.etName = etName;
    this.etNum = etNum;
    this.llDeal = llDeal;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rtvCommit = rtvCommit;
    this.rtvDeal = rtvDeal;
    this.titleBarView = titleBarView;
    this.tvUnbindWarning = tvUnbindWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for LayoutParams; false defers attaching to the next branch,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups break out of this block on the first null, leaving id as the ID to report below.
    missingId: {
      id = R.id.btn_unbind;
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The generic lookup is cast at this assignment, so a non-EditText view under et_name throws
      // ClassCastException.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      TextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      id = R.id.rtv_deal;
      TextView rtvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeal == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_unbind_warning;
      TextView tvUnbindWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindWarning == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only once every required view was found, and a missing
      // view is reported first.
      return new ActivityRealNameBinding((LinearLayout) rootView, btnUnbind, etName, etNum, llDeal,
          rcbCheckDeal, rtvCommit, rtvDeal, titleBarView, tvUnbindWarning);
    }
    // The message carries the full resource name, for example "com.teltavik.pmvideo:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
