/*
 * Collects the ten required child views of the layout_home_stay_room_pop layout under a
 * LinearLayout root. They are three RecyclerViews, two FlowLayouts, a NestedScrollView, two plain
 * Views and two text views. Each inflate overload inflates the layout detached, attaches it only
 * when asked, and then hands it to bind. bind resolves the ids one by one and either builds the
 * binding from all ten or throws a NullPointerException carrying the first missing id's resource
 * name. Because of this all-or-nothing check, every public field of a returned binding can be used
 * without null checks.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

public final class LayoutHomeStayRoomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bedNum;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView peopleNum;

  @NonNull
  public final RecyclerView rentType;

  /**
   * Found like the other children, with findChildViewById over all descendants. The lookup
   * therefore does not depend on how deeply the scroll view sits in the tree.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * The type is checked only by the cast at assignment. A view with this id of another class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final FlowLayout serviceFl;

  @NonNull
  public final View transparentView;

  @NonNull
  public final FlowLayout unitFl;

  /**
   * With ten parameters, argument order must match the field order exactly. bind passes them in
   * the same order it looks them up.
   */
  private LayoutHomeStayRoomPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bedNum, @NonNull TextView clear, @NonNull RadiusTextView confirm,
      @NonNull View line, @NonNull RecyclerView peopleNum, @NonNull RecyclerView rentType,
      @NonNull NestedScrollView scroll, @NonNull FlowLayout serviceFl,
      @NonNull View transparentView, @NonNull FlowLayout unitFl) {
    this.rootView = rootView;
    this.bedNum = bedNum;
    this.clear = clear;
    this.confirm = confirm;
    this.line = line;
    this.peopleNum = peopleNum;
    this.rentType = rentType;
    this.scroll = scroll;
    this.serviceFl = serviceFl;
    this.transparentView = transparentView;
    this.unitFl = unitFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStayRoomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStayRoomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching anything. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_stay_room_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStayRoomPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The ten lookups run in field order, from bed_num to unit_fl. For example, if people_num and
    // unit_fl are both absent, the search stops at people_num, and that is the name in the
    // message.
    missingId: {
      id = R.id.bed_num;
      RecyclerView bedNum = ViewBindings.findChildViewById(rootView, id);
      if (bedNum == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.people_num;
      RecyclerView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.rent_type;
      RecyclerView rentType = ViewBindings.findChildViewById(rootView, id);
      if (rentType == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service_fl;
      FlowLayout serviceFl = ViewBindings.findChildViewById(rootView, id);
      if (serviceFl == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = R.id.unit_fl;
      FlowLayout unitFl = ViewBindings.findChildViewById(rootView, id);
      if (unitFl == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found. A non-LinearLayout root
      // therefore throws ClassCastException, not the missing-view error.
      return new LayoutHomeStayRoomPopBinding((LinearLayout) rootView, bedNum, clear, confirm, line,
          peopleNum, rentType, scroll, serviceFl, transparentView, unitFl);
    }
    // id still holds the failed lookup's id here, because each assignment to id comes before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
