/*
 * Binds the item_home_stay_cancel_order_child layout to a ConstraintLayout root and four required
 * children: a text input, the layout around it, a title and a word-count label. The ids match the
 * last four of the parent cancel-order binding, without a nested list. inflate builds the tree and
 * calls bind, which resolves the children in order and throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemHomeStayCancelOrderChildBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOtherInput;

  @NonNull
  public final RadiusLinearLayout inputRcl;

  @NonNull
  public final RadiusTextView itemTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private so that instances exist only once bind has found every child.
   */
  private ItemHomeStayCancelOrderChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOtherInput, @NonNull RadiusLinearLayout inputRcl,
      @NonNull RadiusTextView itemTitle, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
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
  public static ItemHomeStayCancelOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStayCancelOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_home_stay_cancel_order_child, parent, false);
    if (attachToParent) {
      // parent must be non-null here because addView is called on it unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStayCancelOrderChildBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path can name it.
    int id;
    // Any null lookup breaks straight to the throw; with et_other_input and input_rcl present but
    // item_title absent, the message names item_title.
    missingId: {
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

      // All four children resolved; the root cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemHomeStayCancelOrderChildBinding((ConstraintLayout) rootView, etOtherInput,
          inputRcl, itemTitle, tvWordCount);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
