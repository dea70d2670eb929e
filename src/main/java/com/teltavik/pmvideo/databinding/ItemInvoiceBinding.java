/*
 * Gives typed access to the eleven child views of the item_invoice layout under a
 * RadiusConstraintLayout root. inflate builds the layout and passes the root to bind. bind
 * resolves each id in a fixed order, starting with item_edit and ending with top_text, and builds
 * the binding only when all eleven are found. Otherwise it throws, naming the first id that
 * failed. Callers then read the public fields directly and attach the root via getRoot.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Holds the views as final fields, so each binding belongs to exactly one inflated tree and cannot
 * be re-pointed.
 */
public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Each field below is non-null after construction, because bind stops on the first lookup that
   * returns null.
   */
  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final RadiusTextView itemSelect;

  @NonNull
  public final TextView itemTypeFour;

  @NonNull
  public final TextView itemTypeFourText;

  @NonNull
  public final TextView itemTypeOne;

  @NonNull
  public final TextView itemTypeOneText;

  @NonNull
  public final TextView itemTypeThree;

  @NonNull
  public final TextView itemTypeThreeText;

  @NonNull
  public final TextView itemTypeTwo;

  @NonNull
  public final TextView itemTypeTwoText;

  @NonNull
  public final TextView topText;

  /**
   * Reached only from bind, after all eleven lookups have succeeded. It just stores the
   * references.
   */
  private ItemInvoiceBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView itemEdit, @NonNull RadiusTextView itemSelect,
      @NonNull TextView itemTypeFour, @NonNull TextView itemTypeFourText,
      @NonNull TextView itemTypeOne, @NonNull TextView itemTypeOneText,
      @NonNull TextView itemTypeThree, @NonNull TextView itemTypeThreeText,
      @NonNull TextView itemTypeTwo, @NonNull TextView itemTypeTwoText, @NonNull TextView topText) {
    this.rootView = rootView;
    this.itemEdit = itemEdit;
    this.itemSelect = itemSelect;
    this.itemTypeFour = itemTypeFour;
    this.itemTypeFourText = itemTypeFourText;
    this.itemTypeOne = itemTypeOne;
    this.itemTypeOneText = itemTypeOneText;
    this.itemTypeThree = itemTypeThree;
    this.itemTypeThreeText = itemTypeThreeText;
    this.itemTypeTwo = itemTypeTwo;
    this.itemTypeTwoText = itemTypeTwoText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attach false, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the error code, skipping construction entirely.
    missingId: {
      // Setting id before each lookup is what lets the error message name the failing view. For
      // example, if only item_type_two_text is missing, the nine earlier lookups pass and id is
      // left as R.id.item_type_two_text.
      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_select;
      RadiusTextView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_type_four;
      TextView itemTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeFour == null) {
        break missingId;
      }

      id = R.id.item_type_four_text;
      TextView itemTypeFourText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeFourText == null) {
        break missingId;
      }

      id = R.id.item_type_one;
      TextView itemTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeOne == null) {
        break missingId;
      }

      id = R.id.item_type_one_text;
      TextView itemTypeOneText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeOneText == null) {
        break missingId;
      }

      id = R.id.item_type_three;
      TextView itemTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeThree == null) {
        break missingId;
      }

      id = R.id.item_type_three_text;
      TextView itemTypeThreeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeThreeText == null) {
        break missingId;
      }

      id = R.id.item_type_two;
      TextView itemTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTwo == null) {
        break missingId;
      }

      id = R.id.item_type_two_text;
      TextView itemTypeTwoText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTwoText == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root cast runs last, so with a missing child the named-id error wins over a
      // ClassCastException from a wrong root type.
      return new ItemInvoiceBinding((RadiusConstraintLayout) rootView, itemEdit, itemSelect,
          itemTypeFour, itemTypeFourText, itemTypeOne, itemTypeOneText, itemTypeThree,
          itemTypeThreeText, itemTypeTwo, itemTypeTwoText, topText);
    }
    // Converts the failing numeric id into its resource name, so the exception identifies the view
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
