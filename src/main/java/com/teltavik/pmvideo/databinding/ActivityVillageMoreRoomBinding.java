/*
 * Binds the activity_village_more_room layout, whose ConstraintLayout root holds a back image, a
 * clear image, an EditText, a RecyclerView, a SmartRefreshLayout and a RadiusLinearLayout. inflate
 * builds the tree and forwards it to bind; bind resolves six children by id and takes the root as
 * main. A missing id stops the lookups and raises a NullPointerException naming it, so a partly
 * filled binding is never returned.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVillageMoreRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearImg;

  /**
   * The root itself, not a separate child, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RadiusLinearLayout topRcl;

  private ActivityVillageMoreRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView clearImg, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rec, @NonNull EditText searchKey, @NonNull SmartRefreshLayout smart,
      @NonNull RadiusLinearLayout topRcl) {
    this.rootView = rootView;
    this.back = back;
    this.clearImg = clearImg;
    this.main = main;
    this.rec = rec;
    this.searchKey = searchKey;
    this.smart = smart;
    this.topRcl = topRcl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityVillageMoreRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageMoreRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_village_more_room, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageMoreRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      // Taken after back and clear_img are found; a root of another type throws ClassCastException
      // before rec is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.search_key;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.smart;
      // The view with id smart must be a SmartRefreshLayout, or the assignment throws
      // ClassCastException.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.top_rcl;
      RadiusLinearLayout topRcl = ViewBindings.findChildViewById(rootView, id);
      if (topRcl == null) {
        break missingId;
      }

      return new ActivityVillageMoreRoomBinding((ConstraintLayout) rootView, back, clearImg, main,
          rec, searchKey, smart, topRcl);
    }
    // Example: a layout missing search_key breaks with id equal to R.id.search_key, and the
    // message reports that name even if smart and top_rcl are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
