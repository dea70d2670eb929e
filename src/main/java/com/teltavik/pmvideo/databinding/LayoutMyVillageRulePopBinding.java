/*
 * Binds the three views of layout_my_village_rule_pop under a ConstraintLayout root: the close
 * ImageView, the stateRll RadiusLinearLayout and the title TextView. Inflation feeds bind, which
 * either returns a filled holder or throws for the first id it cannot locate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;

public final class LayoutMyVillageRulePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadiusLinearLayout stateRll;

  @NonNull
  public final TextView title;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
   */
  private LayoutMyVillageRulePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RadiusLinearLayout stateRll, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.stateRll = stateRll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyVillageRulePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyVillageRulePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gets LayoutParams from that parent while keeping the return
    // value the layout root.
    View root = inflater.inflate(R.layout.layout_my_village_rule_pop, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyVillageRulePopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.state_rll;
      RadiusLinearLayout stateRll = ViewBindings.findChildViewById(rootView, id);
      if (stateRll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless rootView is the ConstraintLayout at the top
      // of this layout.
      return new LayoutMyVillageRulePopBinding((ConstraintLayout) rootView, close, stateRll, title);
    }
    // Lookups run close, state_rll, then title, so a layout lacking both close and title reports
    // close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
