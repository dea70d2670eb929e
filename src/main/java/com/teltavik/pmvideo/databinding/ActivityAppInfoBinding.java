/*
 * Binds the activity_app_info layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds fourteen child views by id and hands them, with the root, to
 * the private constructor. The object holds nothing but these references, reached through getRoot
 * and the public fields. The lookups run in a fixed order, and the first id that matches no view
 * stops binding with a NullPointerException naming that id. So a layout edit that drops or renames
 * one of these ids fails at bind time instead of later, when the field is used.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityAppInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree. The field main points to the same object, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appBusinessLicense;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RadiusLinearLayout appRll;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView botTv;

  @NonNull
  public final TextView botTv2;

  @NonNull
  public final RadiusLinearLayout certificateRll;

  /**
   * Declared only as View, so a view of any class that carries check_version_tip satisfies the
   * lookup.
   */
  @NonNull
  public final View checkVersionTip;

  /**
   * Not found by id: bind casts the root itself, so this is the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rtvCheckNewVersion;

  @NonNull
  public final TextView rtvPrivateDeal;

  @NonNull
  public final TextView rtvUserDeal;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appBusinessLicense, @NonNull TextView appDesc, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull RadiusLinearLayout appRll, @NonNull TextView appVersion,
      @NonNull TextView botTv, @NonNull TextView botTv2,
      @NonNull RadiusLinearLayout certificateRll, @NonNull View checkVersionTip,
      @NonNull ConstraintLayout main, @NonNull LinearLayout rtvCheckNewVersion,
      @NonNull TextView rtvPrivateDeal, @NonNull TextView rtvUserDeal,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.appBusinessLicense = appBusinessLicense;
    this.appDesc = appDesc;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appRll = appRll;
    this.appVersion = appVersion;
    this.botTv = botTv;
    this.botTv2 = botTv2;
    this.certificateRll = certificateRll;
    this.checkVersionTip = checkVersionTip;
    this.main = main;
    this.rtvCheckNewVersion = rtvCheckNewVersion;
    this.rtvPrivateDeal = rtvPrivateDeal;
    this.rtvUserDeal = rtvUserDeal;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to build params
    // from, and the root is left detached until the caller sets it as content or adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type, while
    // attaching is left to the next step. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // The labeled block is the one exit for failures: every break lands after it with id still
    // holding the lookup that failed. Success returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.app_business_license;
      TextView appBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (appBusinessLicense == null) {
        break missingId;
      }

      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_rll;
      RadiusLinearLayout appRll = ViewBindings.findChildViewById(rootView, id);
      if (appRll == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bot_tv;
      TextView botTv = ViewBindings.findChildViewById(rootView, id);
      if (botTv == null) {
        break missingId;
      }

      id = R.id.bot_tv2;
      TextView botTv2 = ViewBindings.findChildViewById(rootView, id);
      if (botTv2 == null) {
        break missingId;
      }

      id = R.id.certificate_rll;
      RadiusLinearLayout certificateRll = ViewBindings.findChildViewById(rootView, id);
      if (certificateRll == null) {
        break missingId;
      }

      id = R.id.check_version_tip;
      View checkVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionTip == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the ten lookups above it have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rtv_check_new_version;
      LinearLayout rtvCheckNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (rtvCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.rtv_private_deal;
      TextView rtvPrivateDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvPrivateDeal == null) {
        break missingId;
      }

      id = R.id.rtv_user_deal;
      TextView rtvUserDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvUserDeal == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and main are one object.
      return new ActivityAppInfoBinding((ConstraintLayout) rootView, appBusinessLicense, appDesc,
          appLogo, appName, appRll, appVersion, botTv, botTv2, certificateRll, checkVersionTip,
          main, rtvCheckNewVersion, rtvPrivateDeal, rtvUserDeal, titleBarView);
    }
    // getResourceName yields package:type/entry, for example "com.teltavik.pmvideo:id/app_desc" when
    // app_desc is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If both app_logo and title_bar_view
    // are absent, the message names app_logo, and title_bar_view is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
