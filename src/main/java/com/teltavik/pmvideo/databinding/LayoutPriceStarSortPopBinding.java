/*
 * Binds the ten views of layout_price_star_sort_pop under a ConstraintLayout root. They include
 * two RecyclerViews each with a TextView, three RadiusTextViews, and the plain bg and
 * transparentView. Both inflate overloads build the view tree and defer to bind. bind resolves
 * each id in turn and throws a NullPointerException naming the first absent one; otherwise it
 * hands all views to the private constructor. Callers read the public final fields and use getRoot
 * to place the tree.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayoutPriceStarSortPopBinding implements ViewBinding {
  /**
   * Private and final; getRoot is the only way out and returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RadiusTextView clear;

  @NonNull
  public final RadiusTextView confirm;

  /**
   * Like clear and confirm, this must be a RadiusTextView in the layout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RadiusTextView noPriceRestriction;

  @NonNull
  public final RecyclerView priceRec;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView starRec;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final View transparentView;

  private LayoutPriceStarSortPopBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RadiusTextView clear, @NonNull RadiusTextView confirm,
      @NonNull RadiusTextView noPriceRestriction, @NonNull RecyclerView priceRec,
      @NonNull TextView priceTv, @NonNull RecyclerView starRec, @NonNull TextView starTv,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.bg = bg;
    this.clear = clear;
    this.confirm = confirm;
    this.noPriceRestriction = noPriceRestriction;
    this.priceRec = priceRec;
    this.priceTv = priceTv;
    this.starRec = starRec;
    this.starTv = starTv;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceStarSortPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from its XML until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceStarSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_price_star_sort_pop, parent, false);
    // parent must be non-null when attachToParent is true; adding after inflating keeps the
    // binding rooted at the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceStarSortPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break, leaving id set
    // to the id that failed.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      RadiusTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.no_price_restriction;
      RadiusTextView noPriceRestriction = ViewBindings.findChildViewById(rootView, id);
      if (noPriceRestriction == null) {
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

      id = R.id.star_rec;
      RecyclerView starRec = ViewBindings.findChildViewById(rootView, id);
      if (starRec == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // All ten lookups returned views; the cast throws ClassCastException when bind is given a
      // view other than this layout's ConstraintLayout root.
      return new LayoutPriceStarSortPopBinding((ConstraintLayout) rootView, bg, clear, confirm,
          noPriceRestriction, priceRec, priceTv, starRec, starTv, transparentView);
    }
    // Example: with bg, clear, confirm and no_price_restriction present but price_rec absent, id
    // is R.id.price_rec and the message ends with package:id/price_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
