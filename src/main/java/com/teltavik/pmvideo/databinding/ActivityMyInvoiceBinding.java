/*
 * Holds typed references to the views of the activity_my_invoice layout, so callers can reach them
 * without their own findViewById calls. Callers get an instance from inflate, which builds the
 * view tree, or from bind when the tree already exists. Both paths end in bind, which looks up
 * every required id and passes the views to the private constructor. An instance is created only
 * when every lookup succeeds, so each public field is non-null, and main is the same object as the
 * root returned by getRoot. A missing view raises a NullPointerException that names its resource
 * id.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Instances are immutable. Each field is assigned once in the constructor and refers to the view
 * object found in the tree, so changes made through a field show on screen.
 */
public final class ActivityMyInvoiceBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot. It is assigned from the same object as main, so for
   * instances made by bind the two always match.
   */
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
  public final ConstraintLayout botCl;

  @NonNull
  public final LinearLayout botLl;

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
  public final TextView isPrivate;

  @NonNull
  public final RadiusTextView leftContent;

  @NonNull
  public final RadiusConstraintLayout leftRcl;

  @NonNull
  public final RadiusTextView leftTopText;

  /**
   * Unlike its neighbours, main is not found by a lookup; bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView price;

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

  /**
   * remake is typed RadiusEditText. If the view under this id is of another class, bind fails with
   * a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RadiusEditText remake;

  @NonNull
  public final RadiusTextView rightContent;

  @NonNull
  public final RadiusConstraintLayout rightRcl;

  @NonNull
  public final RadiusTextView rightTopText;

  @NonNull
  public final TextView selectContent;

  @NonNull
  public final RadiusTextView selectInvoice;

  @NonNull
  public final ConstraintLayout taxNumberCl;

  @NonNull
  public final EditText taxNumberEt;

  @NonNull
  public final TextView taxNumberTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView topText;

  /**
   * Private, so bind is the only way to get an instance. It takes the views in field order and
   * stores them as given, without checks, relying on bind to have verified each one.
   */
  private ActivityMyInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bankAccountCl, @NonNull EditText bankAccountEt,
      @NonNull TextView bankAccountTv, @NonNull ConstraintLayout bankNameCl,
      @NonNull EditText bankNameEt, @NonNull TextView bankNameTv, @NonNull ConstraintLayout botCl,
      @NonNull LinearLayout botLl, @NonNull RadiusTextView companyUnit,
      @NonNull RadiusTextView confirm, @NonNull ConstraintLayout invoiceHeaderCl,
      @NonNull EditText invoiceHeaderEt, @NonNull TextView invoiceHeaderTv,
      @NonNull TextView isPrivate, @NonNull RadiusTextView leftContent,
      @NonNull RadiusConstraintLayout leftRcl, @NonNull RadiusTextView leftTopText,
      @NonNull ConstraintLayout main, @NonNull TextView price,
      @NonNull RadiusTextView privateUnit, @NonNull ConstraintLayout receiverEmailCl,
      @NonNull EditText receiverEmailEt, @NonNull TextView receiverEmailTv,
      @NonNull ConstraintLayout registeredAddressCl, @NonNull EditText registeredAddressEt,
      @NonNull TextView registeredAddressTv, @NonNull ConstraintLayout registeredPhoneCl,
      @NonNull EditText registeredPhoneEt, @NonNull TextView registeredPhoneTv,
      @NonNull RadiusEditText remake, @NonNull RadiusTextView rightContent,
      @NonNull RadiusConstraintLayout rightRcl, @NonNull RadiusTextView rightTopText,
      @NonNull TextView selectContent, @NonNull RadiusTextView selectInvoice,
      @NonNull ConstraintLayout taxNumberCl, @NonNull EditText taxNumberEt,
      @NonNull TextView taxNumberTv, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bankAccountCl = bankAccountCl;
    this.bankAccountEt = bankAccountEt;
    this.bankAccountTv = bankAccountTv;
    this.bankNameCl = bankNameCl;
    this.bankNameEt = bankNameEt;
    this.bankNameTv = bankNameTv;
    this.botCl = botCl;
    this.botLl = botLl;
    this.companyUnit = companyUnit;
    this.confirm = confirm;
    this.invoiceHeaderCl = invoiceHeaderCl;
    this.invoiceHeaderEt = invoiceHeaderEt;
    this.invoiceHeaderTv = invoiceHeaderTv;
    this.isPrivate = isPrivate;
    this.leftContent = leftContent;
    this.leftRcl = leftRcl;
    this.leftTopText = leftTopText;
    this.main = main;
    this.price = price;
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
    this.remake = remake;
    this.rightContent = rightContent;
    this.rightRcl = rightRcl;
    this.rightTopText = rightTopText;
    this.selectContent = selectContent;
    this.selectInvoice = selectInvoice;
    this.taxNumberCl = taxNumberCl;
    this.taxNumberEt = taxNumberEt;
    this.taxNumberTv = taxNumberTv;
    this.text = text;
    this.text2 = text2;
    this.topText = topText;
  }

  /**
   * Returns the same ConstraintLayout that inflate created or that was handed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's own layout_ attributes are therefore not turned
    // into LayoutParams, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root. Attaching
    // is always left false here because inflate would otherwise return parent instead of the
    // layout's own root, and bind needs the latter.
    View root = inflater.inflate(R.layout.activity_my_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any lookup is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field-name order and returns a binding only if
   * all of them are present. The first id not found stops the search and is reported by resource
   * name. For example, if price is the only absent view, this throws "Missing required view with
   * ID: com.teltavik.pmvideo:id/price". rootView must itself be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityMyInvoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it to the code after it, while the success
    // path returns from inside. Control therefore reaches the error lines only on a failure.
    missingId: {
      // Lookups run in the order of the fields. If back_img is absent, the block exits here with
      // id equal to R.id.back_img and nothing further is searched.
      id = R.id.back_img;
      // findChildViewById is generic and does not check the view's class. If back_img named, say,
      // a TextView, the assignment to this ImageView local would throw ClassCastException instead
      // of breaking.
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

      // Some ids are spelled with underscores, such as bot_cl, while the fields use camelCase.
      // When a lookup fails, search the layout by the R.id name shown in the message, not by the
      // field name.
      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.bot_ll;
      LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
      if (botLl == null) {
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

      // is_private is looked up as a plain TextView, so any TextView subclass placed under this id
      // also passes the cast.
      id = R.id.is_private;
      TextView isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = R.id.left_content;
      RadiusTextView leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.left_rcl;
      RadiusConstraintLayout leftRcl = ViewBindings.findChildViewById(rootView, id);
      if (leftRcl == null) {
        break missingId;
      }

      id = R.id.left_top_text;
      RadiusTextView leftTopText = ViewBindings.findChildViewById(rootView, id);
      if (leftTopText == null) {
        break missingId;
      }

      // main is the root itself, so there is nothing to search for and it can never be missing; id
      // stays at R.id.left_top_text here. If an earlier view was missing, the block has already
      // been left, so the missing-id error wins over the ClassCastException this cast could throw.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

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

      id = R.id.remake;
      RadiusEditText remake = ViewBindings.findChildViewById(rootView, id);
      if (remake == null) {
        break missingId;
      }

      id = R.id.right_content;
      RadiusTextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.right_rcl;
      RadiusConstraintLayout rightRcl = ViewBindings.findChildViewById(rootView, id);
      if (rightRcl == null) {
        break missingId;
      }

      id = R.id.right_top_text;
      RadiusTextView rightTopText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      id = R.id.select_content;
      TextView selectContent = ViewBindings.findChildViewById(rootView, id);
      if (selectContent == null) {
        break missingId;
      }

      id = R.id.select_invoice;
      RadiusTextView selectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoice == null) {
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

      id = R.id.taxNumberTv;
      TextView taxNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberTv == null) {
        break missingId;
      }

      // text and text2 are separate ids and both must be present. A layout holding only one of
      // them fails bind with the other id in the message.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // top_text is the last check. Passing it means every required view was found, and the
      // labeled block ends in the return below.
      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast again here. No code in between changed rootView, so this yields the same
      // object as main, which is why getRoot and main always refer to one view.
      return new ActivityMyInvoiceBinding((ConstraintLayout) rootView, backImg, bankAccountCl,
          bankAccountEt, bankAccountTv, bankNameCl, bankNameEt, bankNameTv, botCl, botLl,
          companyUnit, confirm, invoiceHeaderCl, invoiceHeaderEt, invoiceHeaderTv, isPrivate,
          leftContent, leftRcl, leftTopText, main, price, privateUnit, receiverEmailCl,
          receiverEmailEt, receiverEmailTv, registeredAddressCl, registeredAddressEt,
          registeredAddressTv, registeredPhoneCl, registeredPhoneEt, registeredPhoneTv, remake,
          rightContent, rightRcl, rightTopText, selectContent, selectInvoice, taxNumberCl,
          taxNumberEt, taxNumberTv, text, text2, topText);
    }
    // Reached only after a break, with id still set to the R.id constant of the failed lookup, so
    // getResourceName always gets an id generated for this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
