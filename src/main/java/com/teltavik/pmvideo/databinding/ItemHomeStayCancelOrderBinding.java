/*
 * Binds the item_home_stay_cancel_order layout to a ConstraintLayout root and five required
 * children, including a RecyclerView and a text input. inflate creates the view tree and delegates
 * to bind, which finds each child by id in a fixed order and builds the holder only when all of
 * them resolve. A missing id ends in a NullPointerException with that id's resource name, so no
 * field of a built instance is null.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemHomeStayCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this RecyclerView; it attaches no adapter or layout manager, so the caller
   * must set those.
   */
  @NonNull
  public final RecyclerView childRec;

  @NonNull
  public final EditText etOtherInput;

  @NonNull
  public final RadiusLinearLayout inputRcl;

  @NonNull
  public final RadiusTextView itemTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private; reached only from bind, which checks every argument first.
   */
  private ItemHomeStayCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRec, @NonNull EditText etOtherInput,
      @NonNull RadiusLinearLayout inputRcl, @NonNull RadiusTextView itemTitle,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.childRec = childRec;
    this.etOtherInput = etOtherInput;
    this.inputRcl = inputRcl;
    this.itemTitle = itemTitle;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStayCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives the root a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root for bind, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_home_stay_cancel_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run child_rec, et_other_input, input_rcl, item_title, tv_word_count; the first that
    // returns null breaks to the throw, with id still set to it.
    missingId: {
      id = R.id.child_rec;
      RecyclerView childRec = ViewBindings.findChildViewById(rootView, id);
      if (childRec == null) {
        break missingId;
      }

      id = R.id.et_other_input;
      EditText etOtherInput = ViewBindings.findChildViewById(rootView, id);
      if (etOtherInput == null) {
        break missingId;
      }

      id = R.id.input_rcl;
      RadiusLinearLayout inputRcl = ViewBindings.findChildViewById(rootView, id);
      if (inputRcl == null) {
        break missingId;
      }

      id = R.id.item_title;
      RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemHomeStayCancelOrderBinding((ConstraintLayout) rootView, childRec, etOtherInput,
          inputRcl, itemTitle, tvWordCount);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
