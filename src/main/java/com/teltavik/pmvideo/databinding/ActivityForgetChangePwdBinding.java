/*
 * Binds activity_forget_change_pwd to a holder whose fields are title_bar_view, et_pwd and
 * rtv_confirm as their declared types. inflate creates the tree and calls bind, which finds the
 * three ids in that order beneath the root and throws on the first missing one; getRoot hands back
 * the same root.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_forget_change_pwd. Every field is assigned once by bind and is non-null from then on.
 */
public final class ActivityForgetChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RadiusTextView rtvConfirm;

  private ActivityForgetChangePwdBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etPwd, @NonNull RadiusTextView rtvConfirm) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etPwd = etPwd;
    this.rtvConfirm = rtvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent still sets the root's LayoutParams,
    // and attaching happens next via addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_forget_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetChangePwdBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so the break leaves it on the absent id.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      // If the view under rtv_confirm is not a RadiusTextView, the assignment throws
      // ClassCastException rather than reporting a missing view.
      RadiusTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      return new ActivityForgetChangePwdBinding((LinearLayout) rootView, titleBarView, etPwd, rtvConfirm);
    }
    // Only reached by a break; e.g. a missing et_pwd yields a message ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
