/*
 * Holds typed references to the fourteen named views of the invite screen layout plus its
 * LinearLayout root. inflate builds the view tree and passes the root to bind. bind looks up each
 * view by ID in a fixed order and constructs the binding only when every one is present. A single
 * absent view aborts the whole bind with an exception naming its ID. The result cannot change:
 * every reference is final and set once in the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyInviteBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; unlike the map binding, no other field
   * aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView inviteMore;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderStatus;

  @NonNull
  public final RadiusTextView myBookFriendState;

  @NonNull
  public final TextView providerLevelName;

  @NonNull
  public final RadiusLinearLayout rllInviteCode;

  @NonNull
  public final RadiusLinearLayout rllInviteMe;

  @NonNull
  public final TextView rtvStatus;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView userIsVip;

  private ActivityMyInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView inviteMore, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderStatus, @NonNull RadiusTextView myBookFriendState,
      @NonNull TextView providerLevelName, @NonNull RadiusLinearLayout rllInviteCode,
      @NonNull RadiusLinearLayout rllInviteMe, @NonNull TextView rtvStatus,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvInviteInfo, @NonNull TextView tvName,
      @NonNull ImageView userIsVip) {
    this.rootView = rootView;
    this.inviteMore = inviteMore;
    this.ivHeader = ivHeader;
    this.ivHeaderStatus = ivHeaderStatus;
    this.myBookFriendState = myBookFriendState;
    this.providerLevelName = providerLevelName;
    this.rllInviteCode = rllInviteCode;
    this.rllInviteMe = rllInviteMe;
    this.rtvStatus = rtvStatus;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.titleBarView = titleBarView;
    this.tvInviteInfo = tvInviteInfo;
    this.tvName = tvName;
    this.userIsVip = userIsVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by hand below, so the same root is
    // bound either way. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.invite_more;
      RadiusTextView inviteMore = ViewBindings.findChildViewById(rootView, id);
      if (inviteMore == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_status;
      ImageView ivHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderStatus == null) {
        break missingId;
      }

      id = R.id.my_book_friend_state;
      RadiusTextView myBookFriendState = ViewBindings.findChildViewById(rootView, id);
      if (myBookFriendState == null) {
        break missingId;
      }

      id = R.id.provider_level_name;
      TextView providerLevelName = ViewBindings.findChildViewById(rootView, id);
      if (providerLevelName == null) {
        break missingId;
      }

      id = R.id.rll_invite_code;
      RadiusLinearLayout rllInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rllInviteCode == null) {
        break missingId;
      }

      id = R.id.rll_invite_me;
      RadiusLinearLayout rllInviteMe = ViewBindings.findChildViewById(rootView, id);
      if (rllInviteMe == null) {
        break missingId;
      }

      id = R.id.rtv_status;
      TextView rtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // findChildViewById is generic, so the returned view is cast to the declared local type
      // here. A view of a different class under this ID therefore fails with a ClassCastException
      // at this assignment instead of a missing-ID error. The same holds for every lookup above.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_is_vip;
      ImageView userIsVip = ViewBindings.findChildViewById(rootView, id);
      if (userIsVip == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. So a root that is not a LinearLayout is
      // detected only once every child has been found.
      return new ActivityMyInviteBinding((LinearLayout) rootView, inviteMore, ivHeader,
          ivHeaderStatus, myBookFriendState, providerLevelName, rllInviteCode, rllInviteMe,
          rtvStatus, rvContent, srlRefresh, titleBarView, tvInviteInfo, tvName, userIsVip);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, a missing
    // tv_name yields a message ending in id/tv_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
