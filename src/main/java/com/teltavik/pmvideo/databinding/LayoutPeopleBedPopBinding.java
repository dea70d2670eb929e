/*
 * Binds the nine views of layout_people_bed_pop, whose root is a RadiusLinearLayout. They are the
 * people and bed RecyclerViews with their TextViews, a title, a close ImageView, cancel and
 * confirm RadiusTextViews, and the botLinear ConstraintLayout. The inflate overloads turn the
 * layout into a view tree and pass it to bind. bind checks each id from bed_rec through title and
 * throws at the first one absent, otherwise building the holder.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayoutPeopleBedPopBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrowed type RadiusLinearLayout, so callers need no cast.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RecyclerView bedRec;

  @NonNull
  public final TextView bedTv;

  /**
   * Its declared class must match the view under bot_linear, or bind throws ClassCastException
   * when assigning it.
   */
  @NonNull
  public final ConstraintLayout botLinear;

  @NonNull
  public final RadiusTextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final RecyclerView peopleRec;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView title;

  /**
   * Takes the root first, then the views in the same order bind looks them up.
   */
  private LayoutPeopleBedPopBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RecyclerView bedRec, @NonNull TextView bedTv,
      @NonNull ConstraintLayout botLinear, @NonNull RadiusTextView cancel, @NonNull ImageView close,
      @NonNull RadiusTextView confirm, @NonNull RecyclerView peopleRec, @NonNull TextView peopleTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bedRec = bedRec;
    this.bedTv = bedTv;
    this.botLinear = botLinear;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.peopleRec = peopleRec;
    this.peopleTv = peopleTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleBedPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root's XML layout parameters are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleBedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; the flag only decides
    // whether the code below adds it.
    View root = inflater.inflate(R.layout.layout_people_bed_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleBedPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bed_rec;
      // The finder returns null rather than throwing when the id is absent, which is what each
      // null check relies on.
      RecyclerView bedRec = ViewBindings.findChildViewById(rootView, id);
      if (bedRec == null) {
        break missingId;
      }

      id = R.id.bed_tv;
      TextView bedTv = ViewBindings.findChildViewById(rootView, id);
      if (bedTv == null) {
        break missingId;
      }

      id = R.id.bot_linear;
      ConstraintLayout botLinear = ViewBindings.findChildViewById(rootView, id);
      if (botLinear == null) {
        break missingId;
      }

      id = R.id.cancel;
      RadiusTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.people_rec;
      RecyclerView peopleRec = ViewBindings.findChildViewById(rootView, id);
      if (peopleRec == null) {
        break missingId;
      }

      id = R.id.people_tv;
      TextView peopleTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast requires rootView to be a
      // RadiusLinearLayout or a subclass.
      return new LayoutPeopleBedPopBinding((RadiusLinearLayout) rootView, bedRec, bedTv, botLinear,
          cancel, close, confirm, peopleRec, peopleTv, title);
    }
    // id names the failing lookup. For example, when bed_rec, bed_tv and bot_linear resolve but
    // cancel does not, the message ends with package:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
