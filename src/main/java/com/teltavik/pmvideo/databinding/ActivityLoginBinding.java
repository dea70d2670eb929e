/*
 * Holds typed references to the views of the activity_login layout. inflate creates the tree and
 * passes its root to bind, which resolves twenty-one descendant views by ID in a fixed order and
 * passes them with the root to the private constructor. Unlike the bindings with a main field,
 * this one does not cast the root until every lookup has succeeded, so a missing view is reported
 * before a wrong root type. The resulting object only holds final references into the tree that
 * getRoot returns.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is checked to be a ConstraintLayout only by the cast in
   * bind's final step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLoginImg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadiusTextView ivPwdShow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView pwdLogin;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusLinearLayout rllPwd;

  @NonNull
  public final RadiusTextView rtvForgetPwd;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final RadiusTextView rtvRegister;

  @NonNull
  public final RadiusTextView rtvSwitchCodeLogin;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeal;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup. Code using it
   * can rely only on View methods without casting.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final CardView wechatLogin;

  /**
   * Private and assignment-only. bind is the sole caller and has already rejected any null view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLoginImg,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeletePwd, @NonNull ImageView ivLogo, @NonNull RadiusTextView ivPwdShow,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull CardView pwdLogin, @NonNull RadiusCheckBox rcbCheckDeal,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusLinearLayout rllPwd,
      @NonNull RadiusTextView rtvForgetPwd, @NonNull RadiusTextView rtvLogin,
      @NonNull RadiusTextView rtvRegister, @NonNull RadiusTextView rtvSwitchCodeLogin,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDeal, @NonNull View viewLine,
      @NonNull CardView wechatLogin) {
    this.rootView = rootView;
    this.appLoginImg = appLoginImg;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.ivDeletePwd = ivDeletePwd;
    this.ivLogo = ivLogo;
    this.ivPwdShow = ivPwdShow;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.pwdLogin = pwdLogin;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rllPhone = rllPhone;
    this.rllPwd = rllPwd;
    this.rtvForgetPwd = rtvForgetPwd;
    this.rtvLogin = rtvLogin;
    this.rtvRegister = rtvRegister;
    this.rtvSwitchCodeLogin = rtvSwitchCodeLogin;
    this.titleBarView = titleBarView;
    this.tvDeal = tvDeal;
    this.viewLine = viewLine;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps root pointing at the layout's own root.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw after an attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id. A null result breaks out of the block with id naming
    // the first missing view in this order. For example, if both et_pwd and wechat_login are
    // absent, et_pwd is reported.
    missingId: {
      id = R.id.app_login_img;
      // The result is cast to the variable's type at this assignment. A view with this ID but a
      // different class throws ClassCastException rather than breaking out.
      ImageView appLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (appLoginImg == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd;
      ImageView ivDeletePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      RadiusTextView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pwd_login;
      CardView pwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rll_phone;
      RadiusLinearLayout rllPhone = ViewBindings.findChildViewById(rootView, id);
      if (rllPhone == null) {
        break missingId;
      }

      id = R.id.rll_pwd;
      RadiusLinearLayout rllPwd = ViewBindings.findChildViewById(rootView, id);
      if (rllPwd == null) {
        break missingId;
      }

      id = R.id.rtv_forget_pwd;
      RadiusTextView rtvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvForgetPwd == null) {
        break missingId;
      }

      id = R.id.rtv_login;
      RadiusTextView rtvLogin = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogin == null) {
        break missingId;
      }

      id = R.id.rtv_register;
      RadiusTextView rtvRegister = ViewBindings.findChildViewById(rootView, id);
      if (rtvRegister == null) {
        break missingId;
      }

      id = R.id.rtv_switch_code_login;
      RadiusTextView rtvSwitchCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (rtvSwitchCodeLogin == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the variable is typed View, no ClassCastException is possible here; only a missing
      // ID fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      CardView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout is detected only after
      // all lookups have passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appLoginImg, etPhone, etPwd,
          ivDelete, ivDeletePwd, ivLogo, ivPwdShow, linearLayout, linearLayout2, pwdLogin,
          rcbCheckDeal, rllPhone, rllPwd, rtvForgetPwd, rtvLogin, rtvRegister, rtvSwitchCodeLogin,
          titleBarView, tvDeal, viewLine, wechatLogin);
    }
    // Only a break reaches this line. The stored ID is turned into its resource name; for example,
    // a missing title bar is reported by the name of title_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
