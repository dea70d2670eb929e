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

/**
 * Holds the views of the add-invoice layout. Instances come only from bind, which throws unless
 * every listed view is present, so no field is ever null on an existing instance.
 */
public final class ActivityAddInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bankAccountCl;

  @NonNull
  public final EditText bankAccountEt;

  @NonNull
  public final TextView bankAccountTv;

  @NonNull
  public final ConstraintLayout bankNameCl;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LinearLayout botLl;

  @NonNull
  public final RadiusTextView cancel;

  @NonNull
  public final RadiusTextView companyUnit;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final ConstraintLayout invoiceHeaderCl;

  @NonNull
  public final EditText invoiceHeaderEt;

  @NonNull
  public final TextView invoiceHeaderTv;

  @NonNull
  public final RadiusTextView isDefault;

  @NonNull
  public final TextView isPrivate;

  /**
   * This is the same object as rootView and getRoot. The layout root carries this id, so it is not
   * searched for among the children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView privateUnit;

  @NonNull
  public final ConstraintLayout receiverEmailCl;

  @NonNull
  public final EditText receiverEmailEt;

  @NonNull
  public final TextView receiverEmailTv;

  @NonNull
  public final ConstraintLayout registeredAddressCl;

  @NonNull
  public final EditText registeredAddressEt;

  @NonNull
  public final TextView registeredAddressTv;

  @NonNull
  public final ConstraintLayout registeredPhoneCl;

  @NonNull
  public final EditText registeredPhoneEt;

  @NonNull
  public final TextView registeredPhoneTv;

  @NonNull
  public final ConstraintLayout taxNumberCl;

  @NonNull
  public final EditText taxNumberEt;

  @NonNull
  public final LinearLayout taxNumberLl;

  @NonNull
  public final TextView taxNumberTv;

  /**
   * The constructor is private so that only bind can create instances, which keeps the all-present
   * rule. Arguments are stored without further checks.
   */
  private ActivityAddInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bankAccountCl, @NonNull EditText bankAccountEt,
      @NonNull TextView bankAccountTv, @NonNull ConstraintLayout bankNameCl,
      @NonNull EditText bankNameEt, @NonNull TextView bankNameTv, @NonNull LinearLayout botLl,
      @NonNull RadiusTextView cancel, @NonNull RadiusTextView companyUnit,
      @NonNull RadiusTextView confirm, @NonNull ConstraintLayout invoiceHeaderCl,
      @NonNull EditText invoiceHeaderEt, @NonNull TextView invoiceHeaderTv,
      @NonNull RadiusTextView isDefault, @NonNull TextView isPrivate,
      @NonNull ConstraintLayout main, @NonNull RadiusTextView privateUnit,
      @NonNull ConstraintLayout receiverEmailCl, @NonNull EditText receiverEmailEt,
      @NonNull TextView receiverEmailTv, @NonNull ConstraintLayout registeredAddressCl,
      @NonNull EditText registeredAddressEt, @NonNull TextView registeredAddressTv,
      @NonNull ConstraintLayout registeredPhoneCl, @NonNull EditText registeredPhoneEt,
      @NonNull TextView registeredPhoneTv, @NonNull ConstraintLayout taxNumberCl,
      @NonNull EditText taxNumberEt, @NonNull LinearLayout taxNumberLl,
      @NonNull TextView taxNumberTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bankAccountCl = bankAccountCl;
    this.bankAccountEt = bankAccountEt;
    this.bankAccountTv = bankAccountTv;
    this.bankNameCl = bankNameCl;
    this.bankNameEt = bankNameEt;
    this.bankNameTv = bankNameTv;
    this.botLl = botLl;
    this.cancel = cancel;
    this.companyUnit = companyUnit;
    this.confirm = confirm;
    this.invoiceHeaderCl = invoiceHeaderCl;
    this.invoiceHeaderEt = invoiceHeaderEt;
    this.invoiceHeaderTv = invoiceHeaderTv;
    this.isDefault = isDefault;
    this.isPrivate = isPrivate;
    this.main = main;
    this.privateUnit = privateUnit;
    this.receiverEmailCl = receiverEmailCl;
    this.receiverEmailEt = receiverEmailEt;
    this.receiverEmailTv = receiverEmailTv;
    this.registeredAddressCl = registeredAddressCl;
    this.registeredAddressEt = registeredAddressEt;
    this.registeredAddressTv = registeredAddressTv;
    this.registeredPhoneCl = registeredPhoneCl;
    this.registeredPhoneEt = registeredPhoneEt;
    this.registeredPhoneTv = registeredPhoneTv;
    this.taxNumberCl = taxNumberCl;
    this.taxNumberEt = taxNumberEt;
    this.taxNumberLl = taxNumberLl;
    this.taxNumberTv = taxNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached. The caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, even when attachToParent is true, because
    // inflating with true would return the parent instead of the new root, which bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_invoice, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in the order below. If several views are missing,
   * the first one in this order is the one reported.
   */
  @NonNull
  public static ActivityAddInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the code after the block can name that view.
    missingId: {
      id = R.id.back_img;
      // findChildViewById returns whatever type the variable declares. If the layout uses a
      // different view class for this id, the cast fails here with a ClassCastException instead of
      // returning null.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bankAccountCl;
      ConstraintLayout bankAccountCl = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountCl == null) {
        break missingId;
      }

      id = R.id.bankAccountEt;
      EditText bankAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEt == null) {
        break missingId;
      }

      id = R.id.bankAccountTv;
      TextView bankAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTv == null) {
        break missingId;
      }

      id = R.id.bankNameCl;
      ConstraintLayout bankNameCl = ViewBindings.findChildViewById(rootView, id);
      if (bankNameCl == null) {
        break missingId;
      }

      id = R.id.bankNameEt;
      EditText bankNameEt = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEt == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bot_ll;
      LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
      if (botLl == null) {
        break missingId;
      }

      id = R.id.cancel;
      RadiusTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.company_unit;
      RadiusTextView companyUnit = ViewBindings.findChildViewById(rootView, id);
      if (companyUnit == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderCl;
      ConstraintLayout invoiceHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderCl == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderEt;
      EditText invoiceHeaderEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderEt == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderTv;
      TextView invoiceHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderTv == null) {
        break missingId;
      }

      id = R.id.is_default;
      RadiusTextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.is_private;
      TextView isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout root is not a ConstraintLayout. The
      // constructor call repeats the same cast for rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.private_unit;
      RadiusTextView privateUnit = ViewBindings.findChildViewById(rootView, id);
      if (privateUnit == null) {
        break missingId;
      }

      id = R.id.receiverEmailCl;
      ConstraintLayout receiverEmailCl = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmailCl == null) {
        break missingId;
      }

      id = R.id.receiverEmailEt;
      EditText receiverEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmailEt == null) {
        break missingId;
      }

      id = R.id.receiverEmailTv;
      TextView receiverEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmailTv == null) {
        break missingId;
      }

      id = R.id.registeredAddressCl;
      ConstraintLayout registeredAddressCl = ViewBindings.findChildViewById(rootView, id);
      if (registeredAddressCl == null) {
        break missingId;
      }

      id = R.id.registeredAddressEt;
      EditText registeredAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (registeredAddressEt == null) {
        break missingId;
      }

      id = R.id.registeredAddressTv;
      TextView registeredAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (registeredAddressTv == null) {
        break missingId;
      }

      id = R.id.registeredPhoneCl;
      ConstraintLayout registeredPhoneCl = ViewBindings.findChildViewById(rootView, id);
      if (registeredPhoneCl == null) {
        break missingId;
      }

      id = R.id.registeredPhoneEt;
      EditText registeredPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (registeredPhoneEt == null) {
        break missingId;
      }

      id = R.id.registeredPhoneTv;
      TextView registeredPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (registeredPhoneTv == null) {
        break missingId;
      }

      id = R.id.taxNumberCl;
      ConstraintLayout taxNumberCl = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberCl == null) {
        break missingId;
      }

      id = R.id.taxNumberEt;
      EditText taxNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberEt == null) {
        break missingId;
      }

      id = R.id.taxNumberLl;
      LinearLayout taxNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberLl == null) {
        break missingId;
      }

      id = R.id.taxNumberTv;
      TextView taxNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberTv == null) {
        break missingId;
      }

      return new ActivityAddInvoiceBinding((ConstraintLayout) rootView, backImg, bankAccountCl,
          bankAccountEt, bankAccountTv, bankNameCl, bankNameEt, bankNameTv, botLl, cancel,
          companyUnit, confirm, invoiceHeaderCl, invoiceHeaderEt, invoiceHeaderTv, isDefault,
          isPrivate, main, privateUnit, receiverEmailCl, receiverEmailEt, receiverEmailTv,
          registeredAddressCl, registeredAddressEt, registeredAddressTv, registeredPhoneCl,
          registeredPhoneEt, registeredPhoneTv, taxNumberCl, taxNumberEt, taxNumberLl, taxNumberTv);
    }
    // This is reached only after a lookup returned null. getResourceName turns the numeric id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
