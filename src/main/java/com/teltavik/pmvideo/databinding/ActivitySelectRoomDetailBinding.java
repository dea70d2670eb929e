/*
 * Wraps the select-room-detail layout, which holds the same seven child ids as the home-stay
 * detail binding. Inflate builds the tree, bind finds back, et_text, rec, smart, top_bg, top_line
 * and top_rcl in that order, and the constructor stores them with the root. A missing id stops
 * bind with a NullPointerException that names it, so no field of a returned binding is null.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and assigned once, so a binding stays tied to the view tree it was built from;
 * main and rootView are the same root.
 */
public final class ActivitySelectRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topLine;

  @NonNull
  public final RadiusConstraintLayout topRcl;

  private ActivitySelectRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EditText etText, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rec, @NonNull SmartRefreshLayout smart, @NonNull View topBg,
      @NonNull View topLine, @NonNull RadiusConstraintLayout topRcl) {
    this.rootView = rootView;
    this.back = back;
    this.etText = etText;
    this.main = main;
    this.rec = rec;
    this.smart = smart;
    this.topBg = topBg;
    this.topLine = topLine;
    this.topRcl = topRcl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted, so the root is added by addView
    // below only when attachToParent is true; a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_select_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If et_text is missing, id already holds R.id.et_text when the break runs, so the error names
    // et_text, and rec through top_rcl are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // The root is cast instead of searched for, which skips the null check, but a root that is
      // not a ConstraintLayout throws a ClassCastException here after back and et_text are found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_rcl;
      RadiusConstraintLayout topRcl = ViewBindings.findChildViewById(rootView, id);
      if (topRcl == null) {
        break missingId;
      }

      return new ActivitySelectRoomDetailBinding((ConstraintLayout) rootView, back, etText, main,
          rec, smart, topBg, topLine, topRcl);
    }
    // The id left by the failing step is expanded to its full resource name so the message points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
