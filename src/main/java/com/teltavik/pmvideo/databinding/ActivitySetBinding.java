/*
 * Gives typed access to the views of the activity_set layout: inflate builds that layout and hands
 * its root to bind, and bind looks up eighteen child views by id and stores them with the root in
 * a new instance. Callers can also call bind directly on a view tree that has already been
 * inflated. Each field is final and is set once in the private constructor, so an instance only
 * exists once every required view has been found. A missing view ends bind with a
 * NullPointerException rather than a partly filled object.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  public final TextView bindWechatTip;

  @NonNull
  public final TextView bindWxTv;

  @NonNull
  public final LinearLayout rllBindWechat;

  /**
   * Declared with the project's RadiusLinearLayout type, so the view with this id in the layout
   * must be of that class or one of its subclasses.
   */
  @NonNull
  public final RadiusLinearLayout rllClearCache;

  @NonNull
  public final LinearLayout rtvAbout;

  @NonNull
  public final TextView rtvAccountSafe;

  @NonNull
  public final TextView rtvBaseInfo;

  @NonNull
  public final RadiusTextView rtvDeleteAccount;

  @NonNull
  public final TextView rtvFeedBack;

  @NonNull
  public final RadiusTextView rtvLogout;

  @NonNull
  public final TextView rtvPayPwd;

  @NonNull
  public final LinearLayout rtvRealNameLl;

  @NonNull
  public final RadiusTextView rtvRecommend;

  @NonNull
  public final RadiusTextView rtvSignAdvert;

  /**
   * Declared with the project's TitleBarView type; the lookup for this field in bind is checked
   * against that type.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvGoToRealName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only place an instance is made; it passes views it has already
   * null-checked, in the same order as these parameters.
   */
  private ActivitySetBinding(@NonNull NestedScrollView rootView, @NonNull TextView bindWechatTip,
      @NonNull TextView bindWxTv, @NonNull LinearLayout rllBindWechat,
      @NonNull RadiusLinearLayout rllClearCache, @NonNull LinearLayout rtvAbout,
      @NonNull TextView rtvAccountSafe, @NonNull TextView rtvBaseInfo,
      @NonNull RadiusTextView rtvDeleteAccount, @NonNull TextView rtvFeedBack,
      @NonNull RadiusTextView rtvLogout, @NonNull TextView rtvPayPwd,
      @NonNull LinearLayout rtvRealNameLl, @NonNull RadiusTextView rtvRecommend,
      @NonNull RadiusTextView rtvSignAdvert, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvCacheSize, @NonNull TextView tvGoToRealName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bindWechatTip = bindWechatTip;
    this.bindWxTv = bindWxTv;
    this.rllBindWechat = rllBindWechat;
    this.rllClearCache = rllClearCache;
    this.rtvAbout = rtvAbout;
    this.rtvAccountSafe = rtvAccountSafe;
    this.rtvBaseInfo = rtvBaseInfo;
    this.rtvDeleteAccount = rtvDeleteAccount;
    this.rtvFeedBack = rtvFeedBack;
    this.rtvLogout = rtvLogout;
    this.rtvPayPwd = rtvPayPwd;
    this.rtvRealNameLl = rtvRealNameLl;
    this.rtvRecommend = rtvRecommend;
    this.rtvSignAdvert = rtvSignAdvert;
    this.titleBarView = titleBarView;
    this.tvCacheSize = tvCacheSize;
    this.tvGoToRealName = tvGoToRealName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received and cast, which is the whole inflated tree.
    return rootView;
  }

  /**
   * Holds the tree's top view, and getRoot returns it through the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the layout's root take the parent's layout parameters without
    // attaching it yet; the attachToParent flag then decides whether the root is added, as the
    // next step shows.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not guarantee the ids exist, so the tree still goes through the same
    // checked lookups as a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView and must contain every listed id below it; a wrong root
   * type fails with ClassCastException when the instance is built, and a missing id fails with
   * NullPointerException.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing only the first one is
      // reported. For example, if both tv_cache_size and tv_version are absent, the block exits at
      // tv_cache_size and the message names that id.
      id = R.id.bind_wechat_tip;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared local type.
      TextView bindWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatTip == null) {
        break missingId;
      }

      id = R.id.bind_wx_tv;
      TextView bindWxTv = ViewBindings.findChildViewById(rootView, id);
      if (bindWxTv == null) {
        break missingId;
      }

      id = R.id.rll_bind_wechat;
      LinearLayout rllBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (rllBindWechat == null) {
        break missingId;
      }

      id = R.id.rll_clear_cache;
      RadiusLinearLayout rllClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rllClearCache == null) {
        break missingId;
      }

      id = R.id.rtv_about;
      LinearLayout rtvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rtvAbout == null) {
        break missingId;
      }

      id = R.id.rtv_account_safe;
      TextView rtvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (rtvAccountSafe == null) {
        break missingId;
      }

      id = R.id.rtv_base_info;
      TextView rtvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rtvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rtv_delete_account;
      RadiusTextView rtvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rtv_feed_back;
      TextView rtvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rtvFeedBack == null) {
        break missingId;
      }

      id = R.id.rtv_logout;
      RadiusTextView rtvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogout == null) {
        break missingId;
      }

      id = R.id.rtv_pay_pwd;
      TextView rtvPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvPayPwd == null) {
        break missingId;
      }

      id = R.id.rtv_real_name_ll;
      LinearLayout rtvRealNameLl = ViewBindings.findChildViewById(rootView, id);
      if (rtvRealNameLl == null) {
        break missingId;
      }

      id = R.id.rtv_recommend;
      RadiusTextView rtvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rtvRecommend == null) {
        break missingId;
      }

      id = R.id.rtv_sign_advert;
      RadiusTextView rtvSignAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rtvSignAdvert == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_go_to_real_name;
      TextView tvGoToRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRealName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only once all eighteen locals are non-null; the cast assumes the layout's top view
      // is a NestedScrollView.
      return new ActivitySetBinding((NestedScrollView) rootView, bindWechatTip, bindWxTv,
          rllBindWechat, rllClearCache, rtvAbout, rtvAccountSafe, rtvBaseInfo, rtvDeleteAccount,
          rtvFeedBack, rtvLogout, rtvPayPwd, rtvRealNameLl, rtvRecommend, rtvSignAdvert,
          titleBarView, tvCacheSize, tvGoToRealName, tvVersion);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.teltavik.pmvideo:id/tv_version", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the one lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
