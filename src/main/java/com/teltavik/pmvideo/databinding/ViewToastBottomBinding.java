/*
 * Binds the bottom toast layout, which uses the same ids as the other toast layout but is built
 * from R.layout.view_toast_bottom. inflate passes the inflated root to bind. bind finds the card
 * and text children, then returns an immutable holder or throws naming the first missing id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class ViewToastBottomBinding implements ViewBinding {
  /**
   * The bound view, cast to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView tvText;

  /**
   * Receives only views already found by bind, so neither child field is null.
   */
  private ViewToastBottomBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContent,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root that bind expects; a true
   * attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewToastBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // cv_content is looked up before tv_text. If both are absent, id is left at R.id.cv_content
    // and the message names only that one.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast is the last step that can fail.
      return new ViewToastBottomBinding((LinearLayout) rootView, cvContent, tvText);
    }
    // getResourceName turns the int id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
