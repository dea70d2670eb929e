/*
 * Binds the item_village_service_provider layout, whose root is a CardView, to final references
 * for thirteen child views. inflate creates the view tree and hands it to bind. bind resolves each
 * child by id in the same order as the fields are declared and constructs the object only when
 * every one is found. A missing id ends the lookup at once and is reported by resource name in a
 * NullPointerException; nothing is kept beyond the references.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class ItemVillageServiceProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to CardView only after every child has been
   * found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusTextView checkStateNo;

  @NonNull
  public final RadiusTextView checkStateWait;

  @NonNull
  public final RadiusTextView editVillage;

  /**
   * R.id.item_cover is a single id value shared by every layout that uses that name. This binding
   * expects a plain ImageView for it, while each other binding types it against its own layout.
   */
  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadiusTextView itemState;

  @NonNull
  public final RadiusTextView managerVillage;

  @NonNull
  public final RadiusTextView publishText;

  @NonNull
  public final RadiusTextView publishVideo;

  @NonNull
  public final RelativeLayout stateFl;

  @NonNull
  public final TextView teSe;

  @NonNull
  public final RadiusTextView unBindVillage;

  /**
   * Eight parameters share the RadiusTextView type, so swapping two arguments in the call in bind
   * would still compile and bind the wrong view; keep both orders in step.
   */
  private ItemVillageServiceProviderBinding(@NonNull CardView rootView,
      @NonNull RadiusTextView checkStateNo, @NonNull RadiusTextView checkStateWait,
      @NonNull RadiusTextView editVillage, @NonNull ImageView itemCover,
      @NonNull TextView itemLocation, @NonNull TextView itemName,
      @NonNull RadiusTextView itemState, @NonNull RadiusTextView managerVillage,
      @NonNull RadiusTextView publishText, @NonNull RadiusTextView publishVideo,
      @NonNull RelativeLayout stateFl, @NonNull TextView teSe,
      @NonNull RadiusTextView unBindVillage) {
    this.rootView = rootView;
    this.checkStateNo = checkStateNo;
    this.checkStateWait = checkStateWait;
    this.editVillage = editVillage;
    this.itemCover = itemCover;
    this.itemLocation = itemLocation;
    this.itemName = itemName;
    this.itemState = itemState;
    this.managerVillage = managerVillage;
    this.publishText = publishText;
    this.publishVideo = publishVideo;
    this.stateFl = stateFl;
    this.teSe = teSe;
    this.unBindVillage = unBindVillage;
  }

  /**
   * Gives callers the CardView type directly, with no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The result is neither attached nor given container LayoutParams; the caller adds getRoot to a
   * parent.
   */
  @NonNull
  public static ItemVillageServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemVillageServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated CardView instead of parent, which bind
    // must receive for its root cast to succeed.
    View root = inflater.inflate(R.layout.item_village_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageServiceProviderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.check_state_no;
      // The generic return is cast to RadiusTextView on assignment, so a view of a different class
      // with this id throws ClassCastException rather than reaching the null check.
      RadiusTextView checkStateNo = ViewBindings.findChildViewById(rootView, id);
      if (checkStateNo == null) {
        break missingId;
      }

      id = R.id.check_state_wait;
      RadiusTextView checkStateWait = ViewBindings.findChildViewById(rootView, id);
      if (checkStateWait == null) {
        break missingId;
      }

      id = R.id.edit_village;
      RadiusTextView editVillage = ViewBindings.findChildViewById(rootView, id);
      if (editVillage == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state;
      RadiusTextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.manager_village;
      RadiusTextView managerVillage = ViewBindings.findChildViewById(rootView, id);
      if (managerVillage == null) {
        break missingId;
      }

      id = R.id.publish_text;
      RadiusTextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.publish_video;
      RadiusTextView publishVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishVideo == null) {
        break missingId;
      }

      id = R.id.state_fl;
      RelativeLayout stateFl = ViewBindings.findChildViewById(rootView, id);
      if (stateFl == null) {
        break missingId;
      }

      id = R.id.te_se;
      TextView teSe = ViewBindings.findChildViewById(rootView, id);
      if (teSe == null) {
        break missingId;
      }

      id = R.id.un_bind_village;
      RadiusTextView unBindVillage = ViewBindings.findChildViewById(rootView, id);
      if (unBindVillage == null) {
        break missingId;
      }

      // Runs only after all thirteen children are found; a root that is not a CardView still
      // throws ClassCastException here.
      return new ItemVillageServiceProviderBinding((CardView) rootView, checkStateNo, checkStateWait,
          editVillage, itemCover, itemLocation, itemName, itemState, managerVillage, publishText,
          publishVideo, stateFl, teSe, unBindVillage);
    }
    // Example: check_state_no is found but check_state_wait is not, so id remains
    // R.id.check_state_wait. The exception message then ends with that resource's full name, and
    // the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
