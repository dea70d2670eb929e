/*
 * Binds the selection action bar layout. inflate builds the view tree from
 * R.layout.view_select_action_bar and passes the root to bind. bind finds four required children:
 * two stroked text buttons, a select-all check box and a more-menu icon. It returns an immutable
 * holder, or throws naming the first id it could not find.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.lib.theme.view.ThemeCheckBox;
import com.teltavik.pmvideo.ui.widget.text.AccentStrokeTextView;

public final class ViewSelectActionBarBinding implements ViewBinding {
  /**
   * The bound view, cast to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccentStrokeTextView btnRevertSelection;

  @NonNull
  public final AccentStrokeTextView btnSelectActionMain;

  @NonNull
  public final ThemeCheckBox cbSelectedAll;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  /**
   * Receives only views already found by bind, so no field is ever null.
   */
  private ViewSelectActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull AccentStrokeTextView btnRevertSelection,
      @NonNull AccentStrokeTextView btnSelectActionMain, @NonNull ThemeCheckBox cbSelectedAll,
      @NonNull AppCompatImageView ivMenuMore) {
    this.rootView = rootView;
    this.btnRevertSelection = btnRevertSelection;
    this.btnSelectActionMain = btnSelectActionMain;
    this.cbSelectedAll = cbSelectedAll;
    this.ivMenuMore = ivMenuMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root that bind expects; a true
   * attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Order is btn_revert_selection, btn_select_action_main, cb_selected_all, iv_menu_more. If
    // only iv_menu_more is absent, the first three lookups succeed and the message names
    // iv_menu_more.
    missingId: {
      id = R.id.btn_revert_selection;
      AccentStrokeTextView btnRevertSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnRevertSelection == null) {
        break missingId;
      }

      id = R.id.btn_select_action_main;
      AccentStrokeTextView btnSelectActionMain = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectActionMain == null) {
        break missingId;
      }

      id = R.id.cb_selected_all;
      ThemeCheckBox cbSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAll == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      // All four children were found, so the cast of the root is the only remaining way to fail.
      return new ViewSelectActionBarBinding((LinearLayout) rootView, btnRevertSelection,
          btnSelectActionMain, cbSelectedAll, ivMenuMore);
    }
    // Converts the int id left by the block into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
