/*
 * Binds the activity_set_account_safe layout to seven views: a RadiusLinearLayout, three
 * RadiusTextViews, a TitleBarView and two TextViews, all under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which resolves all seven ids or throws. Fields keep their
 * concrete view types, so callers reach those classes' own methods without casting.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_set_account_safe. Every field is assigned once by bind and is non-
 * null from then on.
 */
public final class ActivitySetAccountSafeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusTextView rtvDeleteAccount;

  @NonNull
  public final RadiusTextView rtvForgetPwd;

  @NonNull
  public final RadiusTextView rtvResetPwd;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCustomId;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind, with references that have passed their null checks. It copies them into
   * final fields and does nothing else.
   */
  private ActivitySetAccountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusTextView rtvDeleteAccount,
      @NonNull RadiusTextView rtvForgetPwd, @NonNull RadiusTextView rtvResetPwd,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCustomId, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rllPhone = rllPhone;
    this.rtvDeleteAccount = rtvDeleteAccount;
    this.rtvForgetPwd = rtvForgetPwd;
    this.rtvResetPwd = rtvResetPwd;
    this.titleBarView = titleBarView;
    this.tvCustomId = tvCustomId;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams, so the caller must set them when adding it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_set_account_safe, parent, false);
    // parent is dereferenced only here, so a null parent is accepted unless attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    missingId: {
      // A view must sit below the root to be found; these child lookups do not match the root
      // itself.
      id = R.id.rll_phone;
      RadiusLinearLayout rllPhone = ViewBindings.findChildViewById(rootView, id);
      if (rllPhone == null) {
        break missingId;
      }

      // The three RadiusTextView ids are checked one after another. When several are absent, the
      // one reported depends only on this order, with rtv_delete_account first.
      id = R.id.rtv_delete_account;
      RadiusTextView rtvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rtv_forget_pwd;
      RadiusTextView rtvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvForgetPwd == null) {
        break missingId;
      }

      id = R.id.rtv_reset_pwd;
      RadiusTextView rtvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvResetPwd == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_custom_id;
      TextView tvCustomId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivitySetAccountSafeBinding((ConstraintLayout) rootView, rllPhone,
          rtvDeleteAccount, rtvForgetPwd, rtvResetPwd, titleBarView, tvCustomId, tvPhone);
    }
    // If tv_phone is absent after six successful lookups, id is R.id.tv_phone and the message
    // names tv_phone in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
