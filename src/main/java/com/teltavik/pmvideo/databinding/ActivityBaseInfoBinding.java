/*
 * Binds the activity_base_info layout, whose root is a LinearLayout, to six typed child views.
 * inflate builds the tree and hands its root to bind. bind finds each child by id, in the order
 * the fields are declared, and passes them to the private constructor. The first id with no
 * matching view ends binding with a NullPointerException naming it, so renaming an id in the
 * layout without changing it here fails as soon as the screen is bound.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityBaseInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; unlike the ConstraintLayout bindings, this one has no separate
   * main field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView rtvSave;

  /**
   * Looked up as a RadiusTextView while rtvSave is a plain TextView. Each id must resolve to a
   * view of its declared type, or the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RadiusTextView rtvSex;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduce,
      @NonNull EditText etNickname, @NonNull ImageView ivHeader, @NonNull TextView rtvSave,
      @NonNull RadiusTextView rtvSex, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etNickname = etNickname;
    this.ivHeader = ivHeader;
    this.rtvSave = rtvSave;
    this.rtvSex = rtvSex;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rtv_save;
      TextView rtvSave = ViewBindings.findChildViewById(rootView, id);
      if (rtvSave == null) {
        break missingId;
      }

      id = R.id.rtv_sex;
      RadiusTextView rtvSex = ViewBindings.findChildViewById(rootView, id);
      if (rtvSex == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityBaseInfoBinding((LinearLayout) rootView, etIntroduce, etNickname, ivHeader,
          rtvSave, rtvSex, titleBarView);
    }
    // The message names the missing entry, for example "com.teltavik.pmvideo:id/rtv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
