/*
 * Wraps the city selection layout in a typed holder, created either by inflating that layout or by
 * binding a view tree that is already inflated. Both inflate overloads hand the new root to bind,
 * which looks up each required child id in a fixed order and throws if one is missing, so an
 * instance exists only when all are present. The root itself is cast to ConstraintLayout and kept
 * both as the private root for getRoot and as the public main field.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

/**
 * The private constructor is reached only from bind after every lookup succeeded, so every public
 * view field of an instance is non-null.
 */
public final class ActivityRoomSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView chatRec;

  @NonNull
  public final RecyclerView cityRec;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlowLayout flHot;

  @NonNull
  public final FlowLayout flSearchHis;

  @NonNull
  public final TextView hotCityTitle;

  @NonNull
  public final ImageView ivDeleteSearchHis;

  @NonNull
  public final View locationBg;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final ImageView locationRightImg;

  @NonNull
  public final TextView locationTitle;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final RecyclerView searchRec;

  private ActivityRoomSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull CardView cardView, @NonNull RecyclerView chatRec,
      @NonNull RecyclerView cityRec, @NonNull EditText etContent, @NonNull FlowLayout flHot,
      @NonNull FlowLayout flSearchHis, @NonNull TextView hotCityTitle,
      @NonNull ImageView ivDeleteSearchHis, @NonNull View locationBg,
      @NonNull TextView locationCity, @NonNull ImageView locationRightImg,
      @NonNull TextView locationTitle, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView scroll, @NonNull ConstraintLayout searchCl,
      @NonNull RecyclerView searchRec) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.chatRec = chatRec;
    this.cityRec = cityRec;
    this.etContent = etContent;
    this.flHot = flHot;
    this.flSearchHis = flSearchHis;
    this.hotCityTitle = hotCityTitle;
    this.ivDeleteSearchHis = ivDeleteSearchHis;
    this.locationBg = locationBg;
    this.locationCity = locationCity;
    this.locationRightImg = locationRightImg;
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
  public static ActivityRoomSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout parameters, while attaching is
    // done separately so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_room_select_city, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 16 child ids in a fixed order and stops at the first one missing; if both card_view and
   * scroll were absent, the second lookup fails and the message names card_view.
   */
  @NonNull
  public static ActivityRoomSelectCityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat_rec;
      RecyclerView chatRec = ViewBindings.findChildViewById(rootView, id);
      if (chatRec == null) {
        break missingId;
      }

      id = R.id.city_rec;
      RecyclerView cityRec = ViewBindings.findChildViewById(rootView, id);
      if (cityRec == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.location_bg;
      View locationBg = ViewBindings.findChildViewById(rootView, id);
      if (locationBg == null) {
        break missingId;
      }

      id = R.id.location_city;
      TextView locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.location_right_img;
      ImageView locationRightImg = ViewBindings.findChildViewById(rootView, id);
      if (locationRightImg == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // Child lookups never return the root itself, hence the cast; a root that is not a
      // ConstraintLayout throws ClassCastException only once the first 13 lookups have passed.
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

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // field, giving the same object as main.
      return new ActivityRoomSelectCityBinding((ConstraintLayout) rootView, backImg, cardView,
          chatRec, cityRec, etContent, flHot, flSearchHis, hotCityTitle, ivDeleteSearchHis,
          locationBg, locationCity, locationRightImg, locationTitle, main, scroll, searchCl,
          searchRec);
    }
    // Turns the id left by the failed lookup into its package:type/entry name, so a missing scroll
    // gives a message ending in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
