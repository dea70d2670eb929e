/*
 * Connects the views of the activity_renewal_vip layout to typed fields, so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the view
 * tree from the layout and passes it to bind, or bind is called directly on a tree that already
 * exists. bind looks up each required child by resource ID in a fixed order. It returns a binding
 * only when every lookup succeeds, and the first missing view stops the search and raises an
 * exception that names its ID.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Instances never change after construction, and every field is non-null because bind checks each
 * view before building the object.
 */
public final class ActivityRenewalVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RadiusTextView check;

  @NonNull
  public final RadiusTextView check1;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView identityLevel;

  /**
   * Not a lookup result: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myIdentity;

  @NonNull
  public final TextView noVipContentTwo;

  @NonNull
  public final TextView noVipOpenTv;

  @NonNull
  public final RadiusConstraintLayout noVipRclOne;

  @NonNull
  public final RadiusConstraintLayout noVipRclTwo;

  @NonNull
  public final TextView noVipTipTv;

  @NonNull
  public final TextView noVipTitle;

  @NonNull
  public final TextView noVipTitleTwo;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RadiusTextView renewal;

  @NonNull
  public final RadiusConstraintLayout vipRclOne;

  @NonNull
  public final RadiusConstraintLayout vipRclTwo;

  @NonNull
  public final TextView vipTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores its
   * arguments without checks and relies on the null tests in bind.
   */
  private ActivityRenewalVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actTitle,
      @NonNull ImageView backImg, @NonNull RadiusTextView check, @NonNull RadiusTextView check1,
      @NonNull TextView endTime, @NonNull TextView identityLevel, @NonNull ConstraintLayout main,
      @NonNull TextView myIdentity, @NonNull TextView noVipContentTwo,
      @NonNull TextView noVipOpenTv, @NonNull RadiusConstraintLayout noVipRclOne,
      @NonNull RadiusConstraintLayout noVipRclTwo, @NonNull TextView noVipTipTv,
      @NonNull TextView noVipTitle, @NonNull TextView noVipTitleTwo, @NonNull RecyclerView rec,
      @NonNull RadiusTextView renewal, @NonNull RadiusConstraintLayout vipRclOne,
      @NonNull RadiusConstraintLayout vipRclTwo, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.backImg = backImg;
    this.check = check;
    this.check1 = check1;
    this.endTime = endTime;
    this.identityLevel = identityLevel;
    this.main = main;
    this.myIdentity = myIdentity;
    this.noVipContentTwo = noVipContentTwo;
    this.noVipOpenTv = noVipOpenTv;
    this.noVipRclOne = noVipRclOne;
    this.noVipRclTwo = noVipRclTwo;
    this.noVipTipTv = noVipTipTv;
    this.noVipTitle = noVipTitle;
    this.noVipTitleTwo = noVipTitleTwo;
    this.rec = rec;
    this.renewal = renewal;
    this.vipRclOne = vipRclOne;
    this.vipRclTwo = vipRclTwo;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the layout's top-level view when the instance came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view stays detached until the caller
    // adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attaching is requested, so the parent only
    // supplies layout params. This makes inflate return the layout's own root instead of the
    // parent, which bind needs. A true attachToParent therefore requires a non-null parent,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_renewal_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView.
   * The lookup order decides only which ID is reported when more than one view is missing.
   */
  @NonNull
  public static ActivityRenewalVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the exception code below.
    // When it does, id still holds the last ID tried, and the return inside the block is the only
    // normal exit.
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

      id = R.id.check;
      RadiusTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check1;
      RadiusTextView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.identity_level;
      TextView identityLevel = ViewBindings.findChildViewById(rootView, id);
      if (identityLevel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException before the remaining lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.my_identity;
      TextView myIdentity = ViewBindings.findChildViewById(rootView, id);
      if (myIdentity == null) {
        break missingId;
      }

      id = R.id.no_vip_content_two;
      TextView noVipContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (noVipContentTwo == null) {
        break missingId;
      }

      id = R.id.no_vip_open_tv;
      TextView noVipOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (noVipOpenTv == null) {
        break missingId;
      }

      id = R.id.no_vip_rcl_one;
      RadiusConstraintLayout noVipRclOne = ViewBindings.findChildViewById(rootView, id);
      if (noVipRclOne == null) {
        break missingId;
      }

      id = R.id.no_vip_rcl_two;
      RadiusConstraintLayout noVipRclTwo = ViewBindings.findChildViewById(rootView, id);
      if (noVipRclTwo == null) {
        break missingId;
      }

      id = R.id.no_vip_tip_tv;
      TextView noVipTipTv = ViewBindings.findChildViewById(rootView, id);
      if (noVipTipTv == null) {
        break missingId;
      }

      id = R.id.no_vip_title;
      TextView noVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (noVipTitle == null) {
        break missingId;
      }

      id = R.id.no_vip_title_two;
      TextView noVipTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (noVipTitleTwo == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.renewal;
      RadiusTextView renewal = ViewBindings.findChildViewById(rootView, id);
      if (renewal == null) {
        break missingId;
      }

      id = R.id.vip_rcl_one;
      RadiusConstraintLayout vipRclOne = ViewBindings.findChildViewById(rootView, id);
      if (vipRclOne == null) {
        break missingId;
      }

      id = R.id.vip_rcl_two;
      RadiusConstraintLayout vipRclTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipRclTwo == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only after all 19 child lookups have found a view. rootView is cast again here,
      // and that cast already succeeded for main.
      return new ActivityRenewalVipBinding((ConstraintLayout) rootView, actTitle, backImg, check,
          check1, endTime, identityLevel, main, myIdentity, noVipContentTwo, noVipOpenTv,
          noVipRclOne, noVipRclTwo, noVipTipTv, noVipTitle, noVipTitleTwo, rec, renewal, vipRclOne,
          vipRclTwo, vipTitle);
    }
    // Turns the numeric ID back into its resource name. For example, if back_img is absent, id was
    // set to R.id.back_img just before the break, so the message names back_img rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers catching failures from bind
    // or inflate must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
