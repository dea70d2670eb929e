/*
 * Holds typed references to the views of the activity_home_stay_select_city layout, whose root is
 * a ConstraintLayout. Either inflate method builds the view tree from that layout and passes its
 * root to bind. bind looks up fifteen descendant views by ID, takes the root itself as main, and
 * hands all of them to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Once built, every field points into the single tree returned by getRoot, and
 * the object keeps no other state.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

public final class ActivityHomeStaySelectCityBinding implements ViewBinding {
  /**
   * The layout's root. bind passes the same object for both this and main, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView chatRec;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final RecyclerView cityRec;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final FlowLayout flHot;

  @NonNull
  public final FlowLayout flSearchHis;

  @NonNull
  public final TextView hotCityTitle;

  @NonNull
  public final ImageView ivDeleteSearchHis;

  @NonNull
  public final RadiusLinearLayout locationLl;

  @NonNull
  public final TextView locationTitle;

  /**
   * Not looked up by ID. bind casts the root view itself to this type.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final RecyclerView searchRec;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing, relying on bind to have found every view.
   */
  private ActivityHomeStaySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView cancel, @NonNull RecyclerView chatRec,
      @NonNull TextView cityNameTv, @NonNull RecyclerView cityRec, @NonNull RadiusEditText etContent,
      @NonNull FlowLayout flHot, @NonNull FlowLayout flSearchHis, @NonNull TextView hotCityTitle,
      @NonNull ImageView ivDeleteSearchHis, @NonNull RadiusLinearLayout locationLl,
      @NonNull TextView locationTitle, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView scroll, @NonNull ConstraintLayout searchCl,
      @NonNull RecyclerView searchRec) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.cancel = cancel;
    this.chatRec = chatRec;
    this.cityNameTv = cityNameTv;
    this.cityRec = cityRec;
    this.etContent = etContent;
    this.flHot = flHot;
    this.flSearchHis = flSearchHis;
    this.hotCityTitle = hotCityTitle;
    this.ivDeleteSearchHis = ivDeleteSearchHis;
    this.locationLl = locationLl;
    this.locationTitle = locationTitle;
    this.main = main;
    this.scroll = scroll;
    this.searchCl = searchCl;
    this.searchRec = searchRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStaySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build layout params from the
    // root's layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStaySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only shapes the root's layout params.
    // Attaching is done by hand below, so the view passed to bind is the inflated root rather than
    // the parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_home_stay_select_city, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with every listed ID among its descendants. Each
   * call returns a new binding object.
   */
  @NonNull
  public static ActivityHomeStaySelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // the block, id still names that view, so the first missing one in this order is reported. For
    // example, if both cancel and scroll are absent, cancel is named.
    missingId: {
      id = R.id.address_tv;
      // The generic result is cast to the local variable's type, so a view that has this ID but a
      // different class fails with ClassCastException rather than returning null.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat_rec;
      RecyclerView chatRec = ViewBindings.findChildViewById(rootView, id);
      if (chatRec == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.city_rec;
      RecyclerView cityRec = ViewBindings.findChildViewById(rootView, id);
      if (cityRec == null) {
        break missingId;
      }

      id = R.id.et_content;
      RadiusEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_hot;
      FlowLayout flHot = ViewBindings.findChildViewById(rootView, id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.fl_search_his;
      FlowLayout flSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHis == null) {
        break missingId;
      }

      id = R.id.hot_city_title;
      TextView hotCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotCityTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete_search_his;
      ImageView ivDeleteSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearchHis == null) {
        break missingId;
      }

      id = R.id.location_ll;
      RadiusLinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before scroll, searchCl and searchRec are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_rec;
      RecyclerView searchRec = ViewBindings.findChildViewById(rootView, id);
      if (searchRec == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast again to fill the
      // private rootView field.
      return new ActivityHomeStaySelectCityBinding((ConstraintLayout) rootView, addressTv, cancel,
          chatRec, cityNameTv, cityRec, etContent, flHot, flSearchHis, hotCityTitle,
          ivDeleteSearchHis, locationLl, locationTitle, main, scroll, searchCl, searchRec);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, e.g. a
    // missing scroll view is reported as com.teltavik.pmvideo:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
