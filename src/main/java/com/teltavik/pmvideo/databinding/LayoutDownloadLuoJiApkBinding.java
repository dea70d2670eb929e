/*
 * Gives typed access to the views of the layout_download_luo_ji_apk layout. Both inflate overloads
 * inflate that layout and hand the root to bind, which looks up eight child views by id and only
 * then builds the binding. If any child is absent, bind throws instead of returning a partial
 * binding, so every public field of a returned instance is non-null. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class LayoutDownloadLuoJiApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private LayoutDownloadLuoJiApkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView downloadProgress, @NonNull ImageView ivRocket,
      @NonNull ProgressBar progress, @NonNull TextView tvContent, @NonNull TextView tvFind,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.bg = bg;
    this.downloadProgress = downloadProgress;
    this.ivRocket = ivRocket;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvFind = tvFind;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadLuoJiApkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadLuoJiApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can give the
    // root layout params that match it, and attaching is then done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_download_luo_ji_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadLuoJiApkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first miss. So if both tv_content and tv_yes are
    // absent, only tv_content is reported. A found view of the wrong type fails with
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.download_progress;
      TextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among its
      // descendants.
      return new LayoutDownloadLuoJiApkBinding((ConstraintLayout) rootView, bg, downloadProgress,
          ivRocket, progress, tvContent, tvFind, tvNo, tvYes);
    }
    // getResourceName returns the full "package:type/entry" name, which ends up in the message.
    // The failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
