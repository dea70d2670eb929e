/*
 * Wraps the inflated curator-level screen and keeps a typed reference to each view the screen
 * needs. Both inflate overloads inflate the layout resource and pass its root to bind, which can
 * also be used on a tree inflated elsewhere. bind resolves each child by ID in a fixed sequence
 * and either builds a complete instance or throws at the first ID it cannot find. Every view here
 * is a direct lookup, with no nested binding, and all fields point into the tree returned by
 * getRoot.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;

public final class ActivityCuratorLevelBinding implements ViewBinding {
  /**
   * Root of the bound tree; main holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final TextView buildCount;

  @NonNull
  public final ImageView buildImg;

  @NonNull
  public final TextView buildTv;

  @NonNull
  public final TextView curatorCount;

  @NonNull
  public final TextView curatorDesc;

  @NonNull
  public final TextView curatorEmail;

  @NonNull
  public final TextView curatorEmailTv;

  @NonNull
  public final ImageView curatorImg;

  @NonNull
  public final TextView curatorTv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RadiusConstraintLayout identityRcl;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this ID and callers get no
   * subclass-specific methods.
   */
  @NonNull
  public final View line;

  /**
   * Not a child lookup: bind assigns the cast root here, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView serviceCount;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ImageView tipImg;

  /**
   * Only bind calls this, and only after all lookups succeed; the constructor does nothing but
   * store the references.
   */
  private ActivityCuratorLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actTitle, @NonNull ImageView backImg, @NonNull TextView benefitsTitle,
      @NonNull TextView buildCount, @NonNull ImageView buildImg, @NonNull TextView buildTv,
      @NonNull TextView curatorCount, @NonNull TextView curatorDesc, @NonNull TextView curatorEmail,
      @NonNull TextView curatorEmailTv, @NonNull ImageView curatorImg, @NonNull TextView curatorTv,
      @NonNull TextView currentTv, @NonNull ImageView headImg,
      @NonNull RadiusConstraintLayout identityRcl, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull TextView serviceCount,
      @NonNull ImageView serviceImg, @NonNull TextView serviceTv, @NonNull ImageView tipImg) {
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.backImg = backImg;
    this.benefitsTitle = benefitsTitle;
    this.buildCount = buildCount;
    this.buildImg = buildImg;
    this.buildTv = buildTv;
    this.curatorCount = curatorCount;
    this.curatorDesc = curatorDesc;
    this.curatorEmail = curatorEmail;
    this.curatorEmailTv = curatorEmailTv;
    this.curatorImg = curatorImg;
    this.curatorTv = curatorTv;
    this.currentTv = currentTv;
    this.headImg = headImg;
    this.identityRcl = identityRcl;
    this.line = line;
    this.main = main;
    this.serviceCount = serviceCount;
    this.serviceImg = serviceImg;
    this.serviceTv = serviceTv;
    this.tipImg = tipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuratorLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuratorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, so inflate returns the layout's own root
    // and the parent serves only to produce layout parameters.
    View root = inflater.inflate(R.layout.activity_curator_level, parent, false);
    // Attaching by hand requires a non-null parent; passing true with null makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuratorLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that a break carries the ID of the first view not found
    // out of the block. For example, if head_img and tip_img were both absent, the loop stops at
    // head_img and never checks tip_img.
    missingId: {
      id = R.id.act_title;
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.benefits_title;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.build_count;
      TextView buildCount = ViewBindings.findChildViewById(rootView, id);
      if (buildCount == null) {
        break missingId;
      }

      id = R.id.build_img;
      ImageView buildImg = ViewBindings.findChildViewById(rootView, id);
      if (buildImg == null) {
        break missingId;
      }

      id = R.id.build_tv;
      TextView buildTv = ViewBindings.findChildViewById(rootView, id);
      if (buildTv == null) {
        break missingId;
      }

      id = R.id.curator_count;
      TextView curatorCount = ViewBindings.findChildViewById(rootView, id);
      if (curatorCount == null) {
        break missingId;
      }

      id = R.id.curator_desc;
      TextView curatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (curatorDesc == null) {
        break missingId;
      }

      id = R.id.curator_email;
      TextView curatorEmail = ViewBindings.findChildViewById(rootView, id);
      if (curatorEmail == null) {
        break missingId;
      }

      id = R.id.curator_email_tv;
      TextView curatorEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (curatorEmailTv == null) {
        break missingId;
      }

      id = R.id.curator_img;
      ImageView curatorImg = ViewBindings.findChildViewById(rootView, id);
      if (curatorImg == null) {
        break missingId;
      }

      id = R.id.curator_tv;
      TextView curatorTv = ViewBindings.findChildViewById(rootView, id);
      if (curatorTv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.identity_rcl;
      RadiusConstraintLayout identityRcl = ViewBindings.findChildViewById(rootView, id);
      if (identityRcl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is cast instead of searched, because findChildViewById looks only among
      // descendants; a root of another type throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.service_count;
      TextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; rootView and main end up as the same object.
      return new ActivityCuratorLevelBinding((ConstraintLayout) rootView, actTitle, backImg,
          benefitsTitle, buildCount, buildImg, buildTv, curatorCount, curatorDesc, curatorEmail,
          curatorEmailTv, curatorImg, curatorTv, currentTv, headImg, identityRcl, line, main,
          serviceCount, serviceImg, serviceTv, tipImg);
    }
    // Converts the ID into its resource name for the message, e.g. a missing line view yields
    // com.teltavik.pmvideo:id/line; the unchecked exception stops binding before any field could
    // be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
