/*
 * Binds the layout_edit_note_pop layout, whose root is a RadiusConstraintLayout, to three required
 * child views: bot_cl, deleat and edit. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves each id in turn and throws on the first one it can't find, so a
 * returned binding never holds a null field.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayoutEditNotePopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final RadiusTextView deleat;

  @NonNull
  public final RadiusTextView edit;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private LayoutEditNotePopBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ConstraintLayout botCl, @NonNull RadiusTextView deleat, @NonNull RadiusTextView edit) {
    this.rootView = rootView;
    this.botCl = botCl;
    this.deleat = deleat;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditNotePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditNotePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_note_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditNotePopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Order matters only for the error message: if bot_cl is missing, deleat and edit are never
    // looked up.
    missingId: {
      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.deleat;
      RadiusTextView deleat = ViewBindings.findChildViewById(rootView, id);
      if (deleat == null) {
        break missingId;
      }

      id = R.id.edit;
      RadiusTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // If the inflated root is not a RadiusConstraintLayout, this cast throws ClassCastException.
      return new LayoutEditNotePopBinding((RadiusConstraintLayout) rootView, botCl, deleat, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
