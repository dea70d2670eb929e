/*
 * Gives typed access to the sixteen public views of the activity_village_count_add layout. inflate
 * creates the tree from that layout and passes it to bind, and bind alone builds instances. bind
 * resolves fifteen children by id in order and uses the root itself for main; the first missing id
 * aborts with a NullPointerException naming it. The VIP-related containers and texts and the
 * RecyclerView are all required, so a layout variant lacking any of them cannot be bound.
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

public final class ActivityVillageCountAddBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed through getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RadiusTextView check;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView level;

  /**
   * Not a child: bind assigns the root here, so main and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusConstraintLayout noVipRcl;

  @NonNull
  public final TextView openVip;

  /**
   * The view with id rec must be a RecyclerView; findChildViewById's generic result is cast on
   * assignment, so a view of another type throws ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RadiusTextView renewal;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RadiusConstraintLayout vipRcl;

  @NonNull
  public final TextView vipTitle;

  /**
   * Takes seventeen views in declaration order, and bind passes them by position, so reordering
   * parameters would silently swap same-typed views such as text and text2.
   */
  private ActivityVillageCountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actTitle, @NonNull ImageView backImg, @NonNull RadiusTextView check,
      @NonNull TextView endTime, @NonNull TextView level, @NonNull ConstraintLayout main,
      @NonNull RadiusConstraintLayout noVipRcl, @NonNull TextView openVip,
      @NonNull RecyclerView rec, @NonNull RadiusTextView renewal, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView tipTitle, @NonNull TextView tipTv,
      @NonNull RadiusConstraintLayout vipRcl, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.backImg = backImg;
    this.check = check;
    this.endTime = endTime;
    this.level = level;
    this.main = main;
    this.noVipRcl = noVipRcl;
    this.openVip = openVip;
    this.rec = rec;
    this.renewal = renewal;
    this.text = text;
    this.text2 = text2;
    this.tipTitle = tipTitle;
    this.tipTv = tipTv;
    this.vipRcl = vipRcl;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageCountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the add below dereferences it.
   */
  @NonNull
  public static ActivityVillageCountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_village_count_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageCountAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, so a view's position decides which missing id is reported
    // when several are absent.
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

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The cast happens after five successful lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_vip_rcl;
      RadiusConstraintLayout noVipRcl = ViewBindings.findChildViewById(rootView, id);
      if (noVipRcl == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.vip_rcl;
      RadiusConstraintLayout vipRcl = ViewBindings.findChildViewById(rootView, id);
      if (vipRcl == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every field of the new binding is
      // non-null.
      return new ActivityVillageCountAddBinding((ConstraintLayout) rootView, actTitle, backImg,
          check, endTime, level, main, noVipRcl, openVip, rec, renewal, text, text2, tipTitle,
          tipTv, vipRcl, vipTitle);
    }
    // Example: if tip_tv is missing, the lookups stop with id set to R.id.tip_tv, and later views
    // such as vip_rcl are never looked up; the message carries tip_tv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
