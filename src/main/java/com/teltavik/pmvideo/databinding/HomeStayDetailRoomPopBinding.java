/*
 * Binds the views of the home_stay_detail_room_pop layout to typed final fields, so callers can
 * use them without looking each one up. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up ten children by id in a fixed order. It builds
 * the binding only when every one is found, and otherwise throws naming the first id it could not
 * find. The private constructor sets each field once, so one binding holds the views of one
 * inflated tree.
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

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class HomeStayDetailRoomPopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to this class, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final RadiusTextView oneLine;

  @NonNull
  public final RadiusTextView oneText;

  /**
   * Found among the root's descendants and not the root itself, because findChildViewById searches
   * only the children of the view it is given, so this is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RadiusTextView threeLine;

  @NonNull
  public final RadiusTextView threeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadiusTextView twoLine;

  @NonNull
  public final RadiusTextView twoText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private HomeStayDetailRoomPopBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull RadiusTextView oneLine,
      @NonNull RadiusTextView oneText, @NonNull ConstraintLayout rootCl,
      @NonNull RadiusTextView threeLine, @NonNull RadiusTextView threeText,
      @NonNull TextView title, @NonNull RadiusTextView twoLine, @NonNull RadiusTextView twoText) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.oneLine = oneLine;
    this.oneText = oneText;
    this.rootCl = rootCl;
    this.threeLine = threeLine;
    this.threeText = threeText;
    this.title = title;
    this.twoLine = twoLine;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStayDetailRoomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to turn into LayoutParams,
    // and the view is not attached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStayDetailRoomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for it.
    // Attaching is left to the explicit addView below, so the inflated layout is what gets bound,
    // not the parent.
    View root = inflater.inflate(R.layout.home_stay_detail_room_pop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStayDetailRoomPopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the constructor, while id still holds
    // the id that failed.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, with
      // both content and title absent, the message names content.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.one_line;
      RadiusTextView oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.one_text;
      RadiusTextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.three_line;
      RadiusTextView threeLine = ViewBindings.findChildViewById(rootView, id);
      if (threeLine == null) {
        break missingId;
      }

      id = R.id.three_text;
      RadiusTextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_line;
      RadiusTextView twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      id = R.id.two_text;
      RadiusTextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      return new HomeStayDetailRoomPopBinding((RadiusConstraintLayout) rootView, close, content,
          oneLine, oneText, rootCl, threeLine, threeText, title, twoLine, twoText);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
