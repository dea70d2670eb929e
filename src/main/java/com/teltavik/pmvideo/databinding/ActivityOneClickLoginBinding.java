/*
 * Holds typed references to the views of the activity_one_click_login layout. inflate builds the
 * tree, optionally adds its root to a parent, and hands it to bind. bind looks up every required
 * id in field order and only then calls the private constructor, so each public field is non-null.
 * The first missing id ends the lookups with a NullPointerException that names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled once by the private constructor, which is called only from
   * bind after every lookup has succeeded.
   */
  @NonNull
  public final ImageView appLoginImg;

  @NonNull
  public final ImageView appLoginImg2;

  @NonNull
  public final TextView carrier;

  @NonNull
  public final TextView hiTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadiusTextView oneClickLogin;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RadiusLinearLayout phoneLogin;

  @NonNull
  public final TextView phoneLoginTv;

  @NonNull
  public final RadiusLinearLayout pwdLogin;

  @NonNull
  public final TextView pwdLoginTv;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final TextView tipTv;

  /**
   * The lookup requires the view under title_bar_view to be an instance of TitleBarView; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final RadiusLinearLayout wechatLogin;

  @NonNull
  public final TextView wxLoginTv;

  /**
   * Private, so bind is the single path to an instance. Arguments arrive in field order and are
   * stored without checks.
   */
  private ActivityOneClickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLoginImg, @NonNull ImageView appLoginImg2, @NonNull TextView carrier,
      @NonNull TextView hiTv, @NonNull LinearLayout linearLayout2,
      @NonNull RadiusTextView oneClickLogin, @NonNull TextView phone,
      @NonNull RadiusLinearLayout phoneLogin, @NonNull TextView phoneLoginTv,
      @NonNull RadiusLinearLayout pwdLogin, @NonNull TextView pwdLoginTv,
      @NonNull RadiusCheckBox rcbCheckDeal, @NonNull TextView tipTv,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDeal,
      @NonNull RadiusLinearLayout wechatLogin, @NonNull TextView wxLoginTv) {
    this.rootView = rootView;
    this.appLoginImg = appLoginImg;
    this.appLoginImg2 = appLoginImg2;
    this.carrier = carrier;
    this.hiTv = hiTv;
    this.linearLayout2 = linearLayout2;
    this.oneClickLogin = oneClickLogin;
    this.phone = phone;
    this.phoneLogin = phoneLogin;
    this.phoneLoginTv = phoneLoginTv;
    this.pwdLogin = pwdLogin;
    this.pwdLoginTv = pwdLoginTv;
    this.rcbCheckDeal = rcbCheckDeal;
    this.tipTv = tipTv;
    this.titleBarView = titleBarView;
    this.tvDeal = tvDeal;
    this.wechatLogin = wechatLogin;
    this.wxLoginTv = wxLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that inflate returns the layout's own root,
    // not parent. The parent is still passed so that LayoutParams are generated for the root.
    View root = inflater.inflate(R.layout.activity_one_click_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported only after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required id beneath rootView in field order and builds the binding only when all
   * are found. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityOneClickLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error lines after it, and the success path
    // returns from inside.
    missingId: {
      // If app_login_img is absent, the block exits here with id equal to R.id.app_login_img and
      // no later view is searched.
      id = R.id.app_login_img;
      ImageView appLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (appLoginImg == null) {
        break missingId;
      }

      // app_login_img and app_login_img_2 are distinct ids, and both must be present.
      id = R.id.app_login_img_2;
      ImageView appLoginImg2 = ViewBindings.findChildViewById(rootView, id);
      if (appLoginImg2 == null) {
        break missingId;
      }

      id = R.id.carrier;
      TextView carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.hi_tv;
      TextView hiTv = ViewBindings.findChildViewById(rootView, id);
      if (hiTv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.one_click_login;
      RadiusTextView oneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_login;
      RadiusLinearLayout phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phone_login_tv;
      TextView phoneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginTv == null) {
        break missingId;
      }

      id = R.id.pwd_login;
      RadiusLinearLayout pwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.pwd_login_tv;
      TextView pwdLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginTv == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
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

      id = R.id.wechat_login;
      RadiusLinearLayout wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.wx_login_tv;
      TextView wxLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup. A root of another
      // class with all views present throws ClassCastException at this point.
      return new ActivityOneClickLoginBinding((ConstraintLayout) rootView, appLoginImg, appLoginImg2,
          carrier, hiTv, linearLayout2, oneClickLogin, phone, phoneLogin, phoneLoginTv, pwdLogin,
          pwdLoginTv, rcbCheckDeal, tipTv, titleBarView, tvDeal, wechatLogin, wxLoginTv);
    }
    // Reached only through a break. The message names the id in "package:type/entry" form, e.g.
    // "com.teltavik.pmvideo:id/wx_login_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
