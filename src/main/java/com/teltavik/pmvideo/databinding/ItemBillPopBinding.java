/*
 * Binds the item_bill_pop layout: a LinearLayout root with a left TextView and a right
 * RadiusTextView. inflate creates the tree and passes it to bind. bind finds both children by id
 * and throws naming the first missing one, so a returned binding has both views.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemBillPopBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RadiusTextView rightText;

  private ItemBillPopBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull RadiusTextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item is what gets bound. The parent, if given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_bill_pop, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // left_text is checked before right_text, so with both absent the message names left_text.
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      RadiusTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new ItemBillPopBinding((LinearLayout) rootView, leftText, rightText);
    }
    // The id left set by the failed lookup is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
