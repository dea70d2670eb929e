/*
 * Binds the activity_search_sojourn layout, whose eight required views are an ImageView, an
 * EditText, two TextViews, two LinearLayouts and two RecyclerViews. inflate builds the tree and
 * delegates to bind. bind resolves each id below the root and returns a binding only when all
 * eight are found; otherwise it throws with the first missing id. The binding holds nothing but
 * these final references, so each instance stays tied to the tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

/**
 * Holds the views of activity_search_sojourn. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivitySearchSojournBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView deleteHistory;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView hotRec;

  @NonNull
  public final RecyclerView resultRec;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout suggestLl;

  private ActivitySearchSojournBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView deleteHistory, @NonNull LinearLayout historyLl, @NonNull RecyclerView hotRec, @NonNull RecyclerView resultRec, @NonNull EditText searchEt, @NonNull TextView searchTv, @NonNull LinearLayout suggestLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.deleteHistory = deleteHistory;
    this.historyLl = historyLl;
    this.hotRec = hotRec;
    this.resultRec = resultRec;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.suggestLl = suggestLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSojournBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no LayoutParams, so whoever adds it to a container
    // decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSojournBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML attributes,
    // while attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_search_sojourn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSojournBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.delete_history;
      TextView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      // hotRec and resultRec share a type, so only the id tells them apart. Swapping these ids in
      // the layout would bind the two lists the wrong way round without any error.
      id = R.id.hot_rec;
      RecyclerView hotRec = ViewBindings.findChildViewById(rootView, id);
      if (hotRec == null) {
        break missingId;
      }

      id = R.id.result_rec;
      RecyclerView resultRec = ViewBindings.findChildViewById(rootView, id);
      if (resultRec == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.suggest_ll;
      LinearLayout suggestLl = ViewBindings.findChildViewById(rootView, id);
      if (suggestLl == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and is reached only when none of the eight lookups
      // broke out.
      return new ActivitySearchSojournBinding((LinearLayout) rootView, backImg, deleteHistory, historyLl, hotRec, resultRec, searchEt, searchTv, suggestLl);
    }
    // For example, a layout missing suggest_ll passes seven lookups, breaks at the eighth, and
    // reports suggest_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
