/*
 * Binds the activity_room_comment layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id and either
 * returns an object holding all of them or throws, naming the first id it could not find. The
 * binding holds only final references into that one tree and keeps no other state. Callers either
 * inflate a new tree or bind an existing root, then read the public fields and show the view that
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required view. The constructor is private, so bind is the only way
 * to create an instance, and every field has passed its null check before the object exists.
 */
public final class ActivityRoomCommentBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object bind received, and the same object main points to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgFacilitiesScores;

  @NonNull
  public final TextView avgHygieneScores;

  @NonNull
  public final TextView avgNetworkScores;

  @NonNull
  public final TextView avgServiceScores;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final RadiusConstraintLayout botClHouse;

  @NonNull
  public final TextView botRating;

  @NonNull
  public final TextView cashMoney;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final FlowLayout commentFl;

  @NonNull
  public final RecyclerView commentRec;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final RadiusTextView defaultSort;

  @NonNull
  public final TextView facility;

  @NonNull
  public final TextView hygiene;

  @NonNull
  public final RadiusTextView lookRoom;

  /**
   * Not found by id: bind fills it with rootView cast to ConstraintLayout, so main and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  /**
   * Typed as plain View, so a view of any class with the rating_line id is accepted.
   */
  @NonNull
  public final View ratingLine;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView service;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView text;

  @NonNull
  public final RadiusTextView timeSort;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadiusTextView totalDiscountAmount2;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unit;

  /**
   * Only stores its arguments and checks nothing. It relies on bind to pass views it has already
   * found, in exactly this parameter order.
   */
  private ActivityRoomCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgFacilitiesScores, @NonNull TextView avgHygieneScores,
      @NonNull TextView avgNetworkScores, @NonNull TextView avgServiceScores,
      @NonNull ImageView backImg, @NonNull ConstraintLayout botCl,
      @NonNull RadiusConstraintLayout botClHouse, @NonNull TextView botRating,
      @NonNull TextView cashMoney, @NonNull TextView commentCount, @NonNull FlowLayout commentFl,
      @NonNull RecyclerView commentRec, @NonNull RadiusTextView confirm,
      @NonNull RadiusTextView defaultSort, @NonNull TextView facility, @NonNull TextView hygiene,
      @NonNull RadiusTextView lookRoom, @NonNull ConstraintLayout main, @NonNull TextView network,
      @NonNull TextView price, @NonNull TextView priceUnit, @NonNull View ratingLine,
      @NonNull TextView ratingTv, @NonNull TextView service, @NonNull SmartRefreshLayout smart,
      @NonNull TextView text, @NonNull RadiusTextView timeSort, @NonNull TextView title,
      @NonNull RadiusTextView totalDiscountAmount2, @NonNull TextView totalPrice,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.avgFacilitiesScores = avgFacilitiesScores;
    this.avgHygieneScores = avgHygieneScores;
    this.avgNetworkScores = avgNetworkScores;
    this.avgServiceScores = avgServiceScores;
    this.backImg = backImg;
    this.botCl = botCl;
    this.botClHouse = botClHouse;
    this.botRating = botRating;
    this.cashMoney = cashMoney;
    this.commentCount = commentCount;
    this.commentFl = commentFl;
    this.commentRec = commentRec;
    this.confirm = confirm;
    this.defaultSort = defaultSort;
    this.facility = facility;
    this.hygiene = hygiene;
    this.lookRoom = lookRoom;
    this.main = main;
    this.network = network;
    this.price = price;
    this.priceUnit = priceUnit;
    this.ratingLine = ratingLine;
    this.ratingTv = ratingTv;
    this.service = service;
    this.smart = smart;
    this.text = text;
    this.timeSort = timeSort;
    this.title = title;
    this.totalDiscountAmount2 = totalDiscountAmount2;
    this.totalPrice = totalPrice;
    this.unit = unit;
  }

  /**
   * Returns the stored root, which is the same instance bind was called with and the view to show
   * or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout root gets no LayoutParams from a parent, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRoomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout attributes can become LayoutParams
   * for that parent. Attaching is never left to the inflater: it happens here through addView, and
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_comment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, each through ViewBindings.findChildViewById, which
   * searches the descendants of rootView. The first id with no match stops the walk, so when
   * several views are missing only the first in this order is reported. Each result takes its type
   * from the variable it is assigned to, so a view of a different class under that id throws
   * ClassCastException at the assignment instead of failing the null check.
   */
  @NonNull
  public static ActivityRoomCommentBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still holds the id that failed; the error
    // path below the block reads it.
    int id;
    // A break leaves this labelled block and skips the return at its end. The return is reached
    // only when every lookup inside has succeeded.
    missingId: {
      id = R.id.avgFacilitiesScores;
      TextView avgFacilitiesScores = ViewBindings.findChildViewById(rootView, id);
      if (avgFacilitiesScores == null) {
        break missingId;
      }

      id = R.id.avgHygieneScores;
      TextView avgHygieneScores = ViewBindings.findChildViewById(rootView, id);
      if (avgHygieneScores == null) {
        break missingId;
      }

      id = R.id.avgNetworkScores;
      TextView avgNetworkScores = ViewBindings.findChildViewById(rootView, id);
      if (avgNetworkScores == null) {
        break missingId;
      }

      id = R.id.avgServiceScores;
      TextView avgServiceScores = ViewBindings.findChildViewById(rootView, id);
      if (avgServiceScores == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.bot_cl_house;
      RadiusConstraintLayout botClHouse = ViewBindings.findChildViewById(rootView, id);
      if (botClHouse == null) {
        break missingId;
      }

      id = R.id.bot_rating;
      TextView botRating = ViewBindings.findChildViewById(rootView, id);
      if (botRating == null) {
        break missingId;
      }

      id = R.id.cash_money;
      TextView cashMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashMoney == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_fl;
      FlowLayout commentFl = ViewBindings.findChildViewById(rootView, id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.comment_rec;
      RecyclerView commentRec = ViewBindings.findChildViewById(rootView, id);
      if (commentRec == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.default_sort;
      RadiusTextView defaultSort = ViewBindings.findChildViewById(rootView, id);
      if (defaultSort == null) {
        break missingId;
      }

      id = R.id.facility;
      TextView facility = ViewBindings.findChildViewById(rootView, id);
      if (facility == null) {
        break missingId;
      }

      id = R.id.hygiene;
      TextView hygiene = ViewBindings.findChildViewById(rootView, id);
      if (hygiene == null) {
        break missingId;
      }

      id = R.id.look_room;
      RadiusTextView lookRoom = ViewBindings.findChildViewById(rootView, id);
      if (lookRoom == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup is made. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, and that can only happen after all the earlier ids
      // have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.rating_line;
      View ratingLine = ViewBindings.findChildViewById(rootView, id);
      if (ratingLine == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_sort;
      RadiusTextView timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalDiscountAmount2;
      RadiusTextView totalDiscountAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount2 == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Every view was found. The root is cast again for the rootView field and also passed as
      // main, so both fields hold the same object.
      return new ActivityRoomCommentBinding((ConstraintLayout) rootView, avgFacilitiesScores,
          avgHygieneScores, avgNetworkScores, avgServiceScores, backImg, botCl, botClHouse,
          botRating, cashMoney, commentCount, commentFl, commentRec, confirm, defaultSort,
          facility, hygiene, lookRoom, main, network, price, priceUnit, ratingLine, ratingTv,
          service, smart, text, timeSort, title, totalDiscountAmount2, totalPrice, unit);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name. For
    // example, a missing comment_rec gives a name ending in id/comment_rec, so the message points
    // at the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, since returning would break the @NonNull promise on the
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
