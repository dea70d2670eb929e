/*
 * Binds the account-list layout's views to typed fields. Both inflate overloads create the view
 * tree, add it to a parent only when asked, and pass the root to bind. bind looks up six children
 * by id and builds the binding only when all of them are found; otherwise it throws, naming the
 * first id that is absent. getRoot returns the LinearLayout root.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Holds the views of activity_account_list. Every field is assigned once by bind and is non-null
 * from then on.
 */
public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so instances come only from bind, and their fields always come from a complete
   * lookup.
   */
  private ActivityAccountListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvType, @NonNull EditText etName, @NonNull EditText etNumber, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.etName = etName;
    this.etNumber = etNumber;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view the layout's
    // root; passing true would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAccountListBinding((LinearLayout) rootView, titleBarView, rvContent, rvType, etName, etNumber, tvAdd);
    }
    // getResourceName gives the package:type/name form, for example com.teltavik.pmvideo:id/tv_add
    // when tvAdd is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view at bind time rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
