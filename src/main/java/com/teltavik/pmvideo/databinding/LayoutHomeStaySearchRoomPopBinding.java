/*
 * Binds the eight id'd views of layout_home_stay_search_room_pop, rooted at a LinearLayout, into
 * one immutable holder. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each id and throws a NullPointerException naming the first absent one; otherwise it
 * passes every view to the private constructor. Callers read views through the public final fields
 * and put the tree on screen via getRoot.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.RangeSlider;

/**
 * Instances exist only through bind, so every field is set once and is non-null after
 * construction.
 */
public final class LayoutHomeStaySearchRoomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceRec;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RangeSlider rang;

  @NonNull
  public final View transparentView;

  private LayoutHomeStaySearchRoomPopBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull RadiusTextView confirm, @NonNull View line, @NonNull TextView price,
      @NonNull RecyclerView priceRec, @NonNull TextView priceTv, @NonNull RangeSlider rang,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.clear = clear;
    this.confirm = confirm;
    this.line = line;
    this.price = price;
    this.priceRec = priceRec;
    this.priceTv = priceTv;
    this.rang = rang;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStaySearchRoomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams for the root, so layout width and
    // height attributes on the root tag are dropped until a caller adds the view with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStaySearchRoomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false keeps the returned view the layout root rather than the
    // parent. The parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_stay_search_room_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStaySearchRoomPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_rec;
      RecyclerView priceRec = ViewBindings.findChildViewById(rootView, id);
      if (priceRec == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rang;
      RangeSlider rang = ViewBindings.findChildViewById(rootView, id);
      if (rang == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example when bind is handed a child rather than the layout root.
      return new LayoutHomeStaySearchRoomPopBinding((LinearLayout) rootView, clear, confirm, line,
          price, priceRec, priceTv, rang, transparentView);
    }
    // id still holds the last id tried. So if clear through price_tv are present but rang and
    // transparent_view are both absent, the message names rang, in the form package:id/rang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
