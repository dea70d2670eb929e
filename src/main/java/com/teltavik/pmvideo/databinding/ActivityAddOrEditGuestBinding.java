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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Holds the views of the add-or-edit-guest layout. bind throws unless every view is found, so no
 * field is null on an existing instance.
 */
public final class ActivityAddOrEditGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout botLl;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView inIdCardTv;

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

  /**
   * Declared as a plain View, so the layout may use any view class for this id without a cast
   * failure in bind.
   */
  @NonNull
  public final View line;

  /**
   * This is the same object as rootView. It is taken from the root, not searched for among the
   * children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nameStar;

  @NonNull
  public final RadiusConstraintLayout rcl;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv86;

  private ActivityAddOrEditGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout botLl, @NonNull RadiusTextView confirm,
      @NonNull TextView del, @NonNull TextView inIdCardTv, @NonNull TextView inNameTv,
      @NonNull TextView inPhoneTv, @NonNull EditText inputIcCard, @NonNull EditText inputName,
      @NonNull EditText inputPhone, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull TextView nameStar, @NonNull RadiusConstraintLayout rcl, @NonNull TextView tip,
      @NonNull TextView title, @NonNull TextView tv86) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.botLl = botLl;
    this.confirm = confirm;
    this.del = del;
    this.inIdCardTv = inIdCardTv;
    this.inNameTv = inNameTv;
    this.inPhoneTv = inPhoneTv;
    this.inputIcCard = inputIcCard;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.line = line;
    this.main = main;
    this.nameStar = nameStar;
    this.rcl = rcl;
    this.tip = tip;
    this.title = title;
    this.tv86 = tv86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root, which bind needs.
    // The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_add_or_edit_guest, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still holding its id. Lookups run in the
    // order below, so the first missing id in this order is the one reported.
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

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.in_id_card_tv;
      TextView inIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (inIdCardTv == null) {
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

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name_star;
      TextView nameStar = ViewBindings.findChildViewById(rootView, id);
      if (nameStar == null) {
        break missingId;
      }

      id = R.id.rcl;
      RadiusConstraintLayout rcl = ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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

      return new ActivityAddOrEditGuestBinding((ConstraintLayout) rootView, backImg, botLl, confirm,
          del, inIdCardTv, inNameTv, inPhoneTv, inputIcCard, inputName, inputPhone, line, main,
          nameStar, rcl, tip, title, tv86);
    }
    // This is reached only after a failed lookup. The id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
