/*
 * Wraps the select-guest layout: inflation or an existing root leads into bind, which finds six
 * child views by id and stores them, with the root, in public final fields. Lookups stop at the
 * first absent view and throw a NullPointerException naming its id, so a returned binding never
 * holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Built only through the static factories, since the constructor is private; main and the private
 * rootView refer to the same root view.
 */
public final class ActivitySelectGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView add;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout botLl;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final RecyclerView guestRec;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView selectCount;

  private ActivitySelectGuestBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView add,
      @NonNull ImageView backImg, @NonNull LinearLayout botLl, @NonNull RadiusTextView confirm,
      @NonNull RecyclerView guestRec, @NonNull ConstraintLayout main,
      @NonNull TextView selectCount) {
    this.rootView = rootView;
    this.add = add;
    this.backImg = backImg;
    this.botLl = botLl;
    this.confirm = confirm;
    this.guestRec = guestRec;
    this.main = main;
    this.selectCount = selectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters built for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps parent-derived layout
    // parameters while letting attachToParent decide; a true flag with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order add, back_img, bot_ll, confirm, guest_rec, select_count, and the
    // first null result breaks out; if confirm and guest_rec were both missing, only confirm would
    // be named.
    missingId: {
      id = R.id.add;
      RadiusTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_ll;
      LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
      if (botLl == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.guest_rec;
      RecyclerView guestRec = ViewBindings.findChildViewById(rootView, id);
      if (guestRec == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, reached only
      // after the first five lookups succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.select_count;
      TextView selectCount = ViewBindings.findChildViewById(rootView, id);
      if (selectCount == null) {
        break missingId;
      }

      return new ActivitySelectGuestBinding((ConstraintLayout) rootView, add, backImg, botLl,
          confirm, guestRec, main, selectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
