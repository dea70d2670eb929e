/*
 * Ties the add-guest screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_home_stay_add_guest, optionally adds it to a parent, and passes its root to
 * bind. bind looks up fourteen required children by ID in a fixed order and takes the root itself
 * as main. It then either returns a binding holding all of them or throws, naming the first ID it
 * could not find. Every field is final and set once by the private constructor, so a binding never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ActivityHomeStayAddGuestBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind also passes this same cast object in as
   * main, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout botLl;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final TextView inIdCardTv;

  @NonNull
  public final TextView inIdCardTvType;

  @NonNull
  public final TextView inNameTv;

  @NonNull
  public final TextView inPhoneTv;

  @NonNull
  public final EditText inputIcCard;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final View line;

  /**
   * Not looked up by ID: it is the root cast to ConstraintLayout, so it can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rcl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv86;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private ActivityHomeStayAddGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout botLl, @NonNull RadiusTextView confirm,
      @NonNull TextView inIdCardTv, @NonNull TextView inIdCardTvType, @NonNull TextView inNameTv,
      @NonNull TextView inPhoneTv, @NonNull EditText inputIcCard, @NonNull EditText inputName,
      @NonNull EditText inputPhone, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rcl, @NonNull TextView title, @NonNull TextView tv86) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.botLl = botLl;
    this.confirm = confirm;
    this.inIdCardTv = inIdCardTv;
    this.inIdCardTvType = inIdCardTvType;
    this.inNameTv = inNameTv;
    this.inPhoneTv = inPhoneTv;
    this.inputIcCard = inputIcCard;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.line = line;
    this.main = main;
    this.rcl = rcl;
    this.title = title;
    this.tv86 = tv86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStayAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStayAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root, which is the view bind needs. The addView below does
    // the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_stay_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStayAddGuestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is updated before every lookup so that after a break it still holds the one that failed.
    // For example, if back_img is found but bot_ll is not, the block exits with id equal to
    // R.id.bot_ll and the later lookups never run.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_ll;
      LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
      if (botLl == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.in_id_card_tv;
      TextView inIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (inIdCardTv == null) {
        break missingId;
      }

      id = R.id.in_id_card_tv_type;
      TextView inIdCardTvType = ViewBindings.findChildViewById(rootView, id);
      if (inIdCardTvType == null) {
        break missingId;
      }

      id = R.id.in_name_tv;
      TextView inNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inNameTv == null) {
        break missingId;
      }

      id = R.id.in_phone_tv;
      TextView inPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (inPhoneTv == null) {
        break missingId;
      }

      id = R.id.input_ic_card;
      EditText inputIcCard = ViewBindings.findChildViewById(rootView, id);
      if (inputIcCard == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this throws ClassCastException out of bind
      // rather than producing the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcl;
      ConstraintLayout rcl = ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      return new ActivityHomeStayAddGuestBinding((ConstraintLayout) rootView, backImg, botLl,
          confirm, inIdCardTv, inIdCardTvType, inNameTv, inPhoneTv, inputIcCard, inputName,
          inputPhone, line, main, rcl, title, tv86);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // bot_ll gives a message ending in id/bot_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception rather than left null, which keeps the @NonNull
    // contract on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
