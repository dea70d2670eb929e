/*
 * Wraps the inflated create-or-edit-village screen and holds a typed reference to each view it
 * needs, so callers skip repeated lookups. Callers start at either inflate overload, which
 * inflates the layout resource and hands the root to bind; bind can also be called directly on an
 * existing view tree. bind finds every required child by ID in a fixed order and either returns a
 * fully filled instance or throws at the first absent view. Every field points into the same tree
 * that getRoot returns.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ActivityCreateOrEditVillageBinding implements ViewBinding {
  /**
   * Top of the view tree; the same object is also exposed publicly as main, because bind casts the
   * root instead of searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final RadiusTextView addCover;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final RadiusTextView delVillage;

  @NonNull
  public final TextView expireTimeTv;

  @NonNull
  public final RecyclerView imgRec;

  /**
   * A nested binding rather than a view: bind finds the included view with ID input_layout and
   * passes it to CreateVillageInputLayoutBinding.bind, so the included children are reached
   * through this object.
   */
  @NonNull
  public final CreateVillageInputLayoutBinding inputLayout;

  /**
   * Same ConstraintLayout instance as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView publish;

  @NonNull
  public final RadiusTextView rtv;

  @NonNull
  public final ImageView selectVillageLogo;

  @NonNull
  public final TextView villageCount;

  @NonNull
  public final ConstraintLayout villageCountBg;

  @NonNull
  public final LinearLayout villageCountLl;

  @NonNull
  public final RadiusConstraintLayout villageCoverCl;

  @NonNull
  public final TextView villageCreateCount;

  @NonNull
  public final RadiusLinearLayout villageImageLl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * each parameter be marked non-null.
   */
  private ActivityCreateOrEditVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actTitle, @NonNull RadiusTextView addCover, @NonNull ImageView backImg,
      @NonNull TextView coverTitle, @NonNull RadiusTextView delVillage,
      @NonNull TextView expireTimeTv, @NonNull RecyclerView imgRec,
      @NonNull CreateVillageInputLayoutBinding inputLayout, @NonNull ConstraintLayout main,
      @NonNull RadiusTextView publish, @NonNull RadiusTextView rtv,
      @NonNull ImageView selectVillageLogo, @NonNull TextView villageCount,
      @NonNull ConstraintLayout villageCountBg, @NonNull LinearLayout villageCountLl,
      @NonNull RadiusConstraintLayout villageCoverCl, @NonNull TextView villageCreateCount,
      @NonNull RadiusLinearLayout villageImageLl) {
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.addCover = addCover;
    this.backImg = backImg;
    this.coverTitle = coverTitle;
    this.delVillage = delVillage;
    this.expireTimeTv = expireTimeTv;
    this.imgRec = imgRec;
    this.inputLayout = inputLayout;
    this.main = main;
    this.publish = publish;
    this.rtv = rtv;
    this.selectVillageLogo = selectVillageLogo;
    this.villageCount = villageCount;
    this.villageCountBg = villageCountBg;
    this.villageCountLl = villageCountLl;
    this.villageCoverCl = villageCoverCl;
    this.villageCreateCount = villageCreateCount;
    this.villageImageLl = villageImageLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrEditVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrEditVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a given parent only supplies layout parameters, and attaching
    // is done by hand below, so the value passed to bind is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_create_or_edit_village, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrEditVillageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first absent view, which the code after the block reports. Because the order
    // is fixed, if both add_cover and publish were missing the error would name add_cover.
    missingId: {
      id = R.id.act_title;
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
        break missingId;
      }

      id = R.id.add_cover;
      RadiusTextView addCover = ViewBindings.findChildViewById(rootView, id);
      if (addCover == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.del_village;
      RadiusTextView delVillage = ViewBindings.findChildViewById(rootView, id);
      if (delVillage == null) {
        break missingId;
      }

      id = R.id.expire_time_tv;
      TextView expireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeTv == null) {
        break missingId;
      }

      id = R.id.img_rec;
      RecyclerView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.input_layout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      CreateVillageInputLayoutBinding binding_inputLayout = CreateVillageInputLayoutBinding.bind(inputLayout);

      // Cast rather than looked up, since findChildViewById searches only below the root; a root
      // that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.publish;
      RadiusTextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.rtv;
      RadiusTextView rtv = ViewBindings.findChildViewById(rootView, id);
      if (rtv == null) {
        break missingId;
      }

      id = R.id.select_village_logo;
      ImageView selectVillageLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectVillageLogo == null) {
        break missingId;
      }

      id = R.id.village_count;
      TextView villageCount = ViewBindings.findChildViewById(rootView, id);
      if (villageCount == null) {
        break missingId;
      }

      id = R.id.village_count_bg;
      ConstraintLayout villageCountBg = ViewBindings.findChildViewById(rootView, id);
      if (villageCountBg == null) {
        break missingId;
      }

      id = R.id.village_count_ll;
      LinearLayout villageCountLl = ViewBindings.findChildViewById(rootView, id);
      if (villageCountLl == null) {
        break missingId;
      }

      id = R.id.village_cover_cl;
      RadiusConstraintLayout villageCoverCl = ViewBindings.findChildViewById(rootView, id);
      if (villageCoverCl == null) {
        break missingId;
      }

      id = R.id.village_create_count;
      TextView villageCreateCount = ViewBindings.findChildViewById(rootView, id);
      if (villageCreateCount == null) {
        break missingId;
      }

      id = R.id.village_image_ll;
      RadiusLinearLayout villageImageLl = ViewBindings.findChildViewById(rootView, id);
      if (villageImageLl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and main receive the same object.
      return new ActivityCreateOrEditVillageBinding((ConstraintLayout) rootView, actTitle, addCover,
          backImg, coverTitle, delVillage, expireTimeTv, imgRec, binding_inputLayout, main,
          publish, rtv, selectVillageLogo, villageCount, villageCountBg, villageCountLl,
          villageCoverCl, villageCreateCount, villageImageLl);
    }
    // getResourceName turns the numeric ID into a package-qualified name, so a missing back_img
    // gives a message ending in com.teltavik.pmvideo:id/back_img; the failure surfaces at bind
    // time instead of as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
