/*
 * Wraps the item_commonly_use_info layout, whose root is a SwipeMenuLayout, in a binding with six
 * required child views, one of them a plain View. inflate builds the hierarchy, attaches it to
 * parent only when asked, and passes the root to bind. bind searches for each child by ID and
 * builds the binding only if none is missing.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.swipemenulib.SwipeMenuLayout;

public final class ItemCommonlyUseInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView icCardTv;

  @NonNull
  public final TextView itemIdCard;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RadiusTextView rtvDelete;

  private ItemCommonlyUseInfoBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView icCardTv,
      @NonNull TextView itemIdCard, @NonNull TextView itemName, @NonNull View line,
      @NonNull TextView nameTv, @NonNull RadiusTextView rtvDelete) {
    this.rootView = rootView;
    this.icCardTv = icCardTv;
    this.itemIdCard = itemIdCard;
    this.itemName = itemName;
    this.line = line;
    this.nameTv = nameTv;
    this.rtvDelete = rtvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonlyUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonlyUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the SwipeMenuLayout root itself, with layout
    // parameters taken from parent when one is given.
    View root = inflater.inflate(R.layout.item_commonly_use_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonlyUseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step saves its ID before the search, so a break leaves id on the first absent view; if
    // name_tv is missing, for instance, rtv_delete is never looked up and the exception reports
    // name_tv.
    missingId: {
      id = R.id.ic_card_tv;
      TextView icCardTv = ViewBindings.findChildViewById(rootView, id);
      if (icCardTv == null) {
        break missingId;
      }

      id = R.id.item_id_card;
      TextView itemIdCard = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCard == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed only as View, so a view of any type with this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rtv_delete;
      RadiusTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemCommonlyUseInfoBinding((SwipeMenuLayout) rootView, icCardTv, itemIdCard,
          itemName, line, nameTv, rtvDelete);
    }
    // getResourceName can itself throw Resources.NotFoundException for an ID with no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
