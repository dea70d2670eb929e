/*
 * Holds typed references to the eleven required child views of the item_collect_merchant layout,
 * whose root is a LinearLayout. inflate builds the layout and hands its root to bind. bind looks
 * up each child by ID in a fixed order and either constructs the binding or throws, naming the
 * first ID it could not find. All fields are final, so a binding never changes once it is built.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayoutWithMaxLines;
import com.teltavik.pmvideo.ui.widget.image.RoundedTopImageView;

public final class ItemCollectMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView city;

  @NonNull
  public final RoundedTopImageView cover;

  @NonNull
  public final RadiusLinearLayout del;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView itemHotelName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadiusTextView score;

  @NonNull
  public final FlowLayoutWithMaxLines tags;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final RadiusTextView zi;

  private ItemCollectMerchantBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView city,
      @NonNull RoundedTopImageView cover, @NonNull RadiusLinearLayout del, @NonNull TextView info,
      @NonNull TextView itemHotelName, @NonNull TextView price, @NonNull RadiusTextView score,
      @NonNull FlowLayoutWithMaxLines tags, @NonNull TextView unit, @NonNull TextView unit2,
      @NonNull RadiusTextView zi) {
    this.rootView = rootView;
    this.city = city;
    this.cover = cover;
    this.del = del;
    this.info = info;
    this.itemHotelName = itemHotelName;
    this.price = price;
    this.score = score;
    this.tags = tags;
    this.unit = unit;
    this.unit2 = unit2;
    this.zi = zi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root's layout parameters be resolved
    // from parent while still returning the inflated root; passing true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_collect_merchant, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectMerchantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; for example, if cover is absent the break happens at that step, the message
    // reports the cover ID, and the later views are never searched.
    missingId: {
      id = R.id.city;
      RadiusTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedTopImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.del;
      RadiusLinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item_hotel_name;
      TextView itemHotelName = ViewBindings.findChildViewById(rootView, id);
      if (itemHotelName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.score;
      RadiusTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tags;
      FlowLayoutWithMaxLines tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.zi;
      RadiusTextView zi = ViewBindings.findChildViewById(rootView, id);
      if (zi == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCollectMerchantBinding((LinearLayout) rootView, city, cover, del, info,
          itemHotelName, price, score, tags, unit, unit2, zi);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
