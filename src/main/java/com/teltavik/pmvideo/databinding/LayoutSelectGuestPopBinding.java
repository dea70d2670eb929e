/*
 * Binds the six views of layout_select_guest_pop under a RadiusLinearLayout root. They are a guest
 * RecyclerView, title and subTitle TextViews, a close ImageView, the addGuest RadiusTextView and
 * the botLinear ConstraintLayout. Inflation produces the tree and passes it to bind. bind checks
 * ids one after another and either builds the holder or throws, naming the first missing one.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayoutSelectGuestPopBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RadiusLinearLayout.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView addGuest;

  @NonNull
  public final ConstraintLayout botLinear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView guestRec;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive after the root in bind's lookup order.
   */
  private LayoutSelectGuestPopBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView addGuest, @NonNull ConstraintLayout botLinear,
      @NonNull ImageView close, @NonNull RecyclerView guestRec, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addGuest = addGuest;
    this.botLinear = botLinear;
    this.close = close;
    this.guestRec = guestRec;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGuestPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGuestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_select_guest_pop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGuestPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.add_guest;
      RadiusTextView addGuest = ViewBindings.findChildViewById(rootView, id);
      if (addGuest == null) {
        break missingId;
      }

      id = R.id.bot_linear;
      ConstraintLayout botLinear = ViewBindings.findChildViewById(rootView, id);
      if (botLinear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guest_rec;
      RecyclerView guestRec = ViewBindings.findChildViewById(rootView, id);
      if (guestRec == null) {
        break missingId;
      }

      // This id keeps the camel-case form subTitle, unlike the underscored ids around it, so the
      // XML id and this constant must change together.
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails unless rootView is a RadiusLinearLayout.
      return new LayoutSelectGuestPopBinding((RadiusLinearLayout) rootView, addGuest, botLinear,
          close, guestRec, subTitle, title);
    }
    // With add_guest, bot_linear and close found but guest_rec missing, the message ends with
    // package:id/guest_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
