/*
 * Binds the activity_video_collection2 layout: a ConstraintLayout root holding a ViewPager2, back
 * and more images, two text views, a RadiusTextView and two nested ConstraintLayouts. The inflate
 * overloads create the view tree and hand it to bind, which looks up the eight children by id in a
 * fixed order. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException, so callers get either a fully populated binding or an exception.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ActivityVideoCollection2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * botCl and layoutTop are children found by id; neither is the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final RadiusTextView itemLookAll;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView videoMoreImg;

  @NonNull
  public final TextView videoRange;

  @NonNull
  public final TextView videoSpeedTv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityVideoCollection2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout botCl,
      @NonNull RadiusTextView itemLookAll, @NonNull ConstraintLayout layoutTop,
      @NonNull ImageView videoMoreImg, @NonNull TextView videoRange,
      @NonNull TextView videoSpeedTv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.botCl = botCl;
    this.itemLookAll = itemLookAll;
    this.layoutTop = layoutTop;
    this.videoMoreImg = videoMoreImg;
    this.videoRange = videoRange;
    this.videoSpeedTv = videoSpeedTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout's layout_ attributes become params of the
    // parent's type, while the add itself waits for the check below.
    View root = inflater.inflate(R.layout.activity_video_collection2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollection2Binding bind(@NonNull View rootView) {
    // Written before each lookup, so it names the view currently being resolved.
    int id;
    // Each break jumps past the return to the error path, and views found earlier are dropped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.item_look_all;
      RadiusTextView itemLookAll = ViewBindings.findChildViewById(rootView, id);
      if (itemLookAll == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.video_more_img;
      ImageView videoMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreImg == null) {
        break missingId;
      }

      id = R.id.video_range;
      TextView videoRange = ViewBindings.findChildViewById(rootView, id);
      if (videoRange == null) {
        break missingId;
      }

      id = R.id.video_speed_tv;
      TextView videoSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedTv == null) {
        break missingId;
      }

      // Last lookup: once viewpager is found, every field is known to be non-null.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityVideoCollection2Binding((ConstraintLayout) rootView, back, botCl,
          itemLookAll, layoutTop, videoMoreImg, videoRange, videoSpeedTv, viewpager);
    }
    // Example: a layout without video_speed_tv breaks with id equal to R.id.video_speed_tv, and
    // the message names that resource; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
