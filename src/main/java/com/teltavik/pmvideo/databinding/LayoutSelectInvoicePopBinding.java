/*
 * Binds the invoice-selection pop layout to typed fields. inflate builds the view tree from
 * R.layout.layout_select_invoice_pop and hands its root to bind. bind looks up five required
 * children by id. It then either returns an immutable holder or throws, naming the first id it
 * could not find. Callers use getRoot to place the view and the public fields to reach the add
 * button, bottom bar, close icon, list and title.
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

public final class LayoutSelectInvoicePopBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RadiusLinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView addInvoice;

  @NonNull
  public final ConstraintLayout botLinear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView invoiceRec;

  @NonNull
  public final TextView title;

  private LayoutSelectInvoicePopBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView addInvoice, @NonNull ConstraintLayout botLinear,
      @NonNull ImageView close, @NonNull RecyclerView invoiceRec, @NonNull TextView title) {
    this.rootView = rootView;
    this.addInvoice = addInvoice;
    this.botLinear = botLinear;
    this.close = close;
    this.invoiceRec = invoiceRec;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static LayoutSelectInvoicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout's own root rather than
   * parent, which bind needs. Parent still supplies layout params. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LayoutSelectInvoicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_invoice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectInvoicePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order. If both close and title are absent, id is left at R.id.close and
    // the message names that one.
    missingId: {
      id = R.id.add_invoice;
      RadiusTextView addInvoice = ViewBindings.findChildViewById(rootView, id);
      if (addInvoice == null) {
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

      id = R.id.invoice_rec;
      RecyclerView invoiceRec = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRec == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new binding is
      // non-null.
      return new LayoutSelectInvoicePopBinding((RadiusLinearLayout) rootView, addInvoice,
          botLinear, close, invoiceRec, title);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
