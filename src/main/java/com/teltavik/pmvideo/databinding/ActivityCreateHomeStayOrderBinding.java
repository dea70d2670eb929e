/*
 * Binds the order-creation layout to typed fields, so code can reach each child view without its
 * own id lookups. Either inflate method builds R.layout.activity_create_home_stay_order and passes
 * the new root to bind. bind finds every required child under that root, in a fixed order, and
 * then calls the private constructor. The binding is only created when every lookup succeeds;
 * otherwise bind throws NullPointerException naming the first id it could not find. All fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Instances come only from the static inflate and bind methods because the constructor is private,
 * and getRoot is the one method the ViewBinding interface requires.
 */
public final class ActivityCreateHomeStayOrderBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addUserIdCardTv;

  @NonNull
  public final TextView addUserNameTv;

  @NonNull
  public final TextView addUserPhoneTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView cashMoney;

  /**
   * checkInIdCard, checkInName and checkInPhone are the only EditText fields, so they are the only
   * views here typed as accepting text entry; the rest are display or container views.
   */
  @NonNull
  public final EditText checkInIdCard;

  @NonNull
  public final EditText checkInName;

  @NonNull
  public final EditText checkInPhone;

  /**
   * RadiusConstraintLayout is a project view type; if the layout declared a different class under
   * check_in_rcl, the assignment in bind would fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RadiusConstraintLayout checkInRcl;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final TextView checkInTv;

  @NonNull
  public final TextView checkInUnit;

  @NonNull
  public final TextView checkOutTv;

  @NonNull
  public final TextView checkOutUnit;

  @NonNull
  public final RadiusTextView confirm;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView houseInfo;

  @NonNull
  public final RadiusConstraintLayout houseInfoRcl;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout invoiceLl;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineView;

  /**
   * Not found by id: bind fills it by casting rootView itself, so main and the private rootView
   * always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final TextView nightCount;

  @NonNull
  public final TextView oneInfo;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView originalTotalPrice;

  @NonNull
  public final ImageView phoneImg;

  /**
   * The field name follows the id pricce_rcl used in bind, so renaming one without the other
   * breaks the lookup.
   */
  @NonNull
  public final RadiusConstraintLayout pricceRcl;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final RadiusTextView rcbCheckInvoice;

  @NonNull
  public final LinearLayout redEnvelopeLl;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView totalDiscountAmount;

  /**
   * Declared as RadiusTextView while totalDiscountAmount is a plain TextView, so code that needs
   * the RadiusTextView type must use this field.
   */
  @NonNull
  public final RadiusTextView totalDiscountAmount2;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView unit;

  /**
   * Arguments are positional and many share a type, such as the long run of TextViews. Swapping
   * two of them in the call from bind would still compile but would wire each field to the other
   * view, so the order here and in bind's call must match field for field.
   */
  private ActivityCreateHomeStayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addUserIdCardTv, @NonNull TextView addUserNameTv,
      @NonNull TextView addUserPhoneTv, @NonNull ImageView backImg,
      @NonNull ConstraintLayout botCl, @NonNull TextView cancelTime, @NonNull TextView cashMoney,
      @NonNull EditText checkInIdCard, @NonNull EditText checkInName, @NonNull EditText checkInPhone,
      @NonNull RadiusConstraintLayout checkInRcl, @NonNull TextView checkInTitle,
      @NonNull TextView checkInTv, @NonNull TextView checkInUnit, @NonNull TextView checkOutTv,
      @NonNull TextView checkOutUnit, @NonNull RadiusTextView confirm, @NonNull LinearLayout dateLl,
      @NonNull TextView discountTv, @NonNull TextView houseInfo,
      @NonNull RadiusConstraintLayout houseInfoRcl, @NonNull TextView houseName,
      @NonNull TextView inTime, @NonNull LinearLayout invoiceLl, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull View lineView,
      @NonNull ConstraintLayout main, @NonNull ImageView nameImg, @NonNull TextView newUser,
      @NonNull TextView nightCount, @NonNull TextView oneInfo, @NonNull TextView oneTv,
      @NonNull TextView originalTotalPrice, @NonNull ImageView phoneImg,
      @NonNull RadiusConstraintLayout pricceRcl, @NonNull TextView priceOne,
      @NonNull TextView priceTwo, @NonNull RadiusTextView rcbCheckInvoice,
      @NonNull LinearLayout redEnvelopeLl, @NonNull TextView text, @NonNull TextView title,
      @NonNull View topBg, @NonNull TextView totalDiscountAmount,
      @NonNull RadiusTextView totalDiscountAmount2, @NonNull TextView totalPrice,
      @NonNull TextView tvDeal, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addUserIdCardTv = addUserIdCardTv;
    this.addUserNameTv = addUserNameTv;
    this.addUserPhoneTv = addUserPhoneTv;
    this.backImg = backImg;
    this.botCl = botCl;
    this.cancelTime = cancelTime;
    this.cashMoney = cashMoney;
    this.checkInIdCard = checkInIdCard;
    this.checkInName = checkInName;
    this.checkInPhone = checkInPhone;
    this.checkInRcl = checkInRcl;
    this.checkInTitle = checkInTitle;
    this.checkInTv = checkInTv;
    this.checkInUnit = checkInUnit;
    this.checkOutTv = checkOutTv;
    this.checkOutUnit = checkOutUnit;
    this.confirm = confirm;
    this.dateLl = dateLl;
    this.discountTv = discountTv;
    this.houseInfo = houseInfo;
    this.houseInfoRcl = houseInfoRcl;
    this.houseName = houseName;
    this.inTime = inTime;
    this.invoiceLl = invoiceLl;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.lineView = lineView;
    this.main = main;
    this.nameImg = nameImg;
    this.newUser = newUser;
    this.nightCount = nightCount;
    this.oneInfo = oneInfo;
    this.oneTv = oneTv;
    this.originalTotalPrice = originalTotalPrice;
    this.phoneImg = phoneImg;
    this.pricceRcl = pricceRcl;
    this.priceOne = priceOne;
    this.priceTwo = priceTwo;
    this.rcbCheckInvoice = rcbCheckInvoice;
    this.redEnvelopeLl = redEnvelopeLl;
    this.text = text;
    this.title = title;
    this.topBg = topBg;
    this.totalDiscountAmount = totalDiscountAmount;
    this.totalDiscountAmount2 = totalDiscountAmount2;
    this.totalPrice = totalPrice;
    this.tvDeal = tvDeal;
    this.unit = unit;
  }

  /**
   * Returns the root of the inflated tree, which is the view to hand to whatever hosts this
   * layout; the child fields all live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, the inflater has nothing to build
   * layout params from, so the layout attributes on the root element take no effect until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityCreateHomeStayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent here, even with attachToParent false, lets the inflater create layout params
   * that fit that parent type for the new root.
   */
  @NonNull
  public static ActivityCreateHomeStayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attachment. With true, the inflater returns the parent
    // instead of the layout's own root, and bind would then search the wrong tree and cast the
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_create_home_stay_order, parent, false);
    // When attachToParent is true, parent must not be null; a null parent throws
    // NullPointerException at addView. The root is added before bind runs, so it stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so inflated and externally supplied trees pass the
    // same checks.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; it returns a fully filled binding or
   * throws, never a partly filled one.
   */
  @NonNull
  public static ActivityCreateHomeStayOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block allows one exit for every failed lookup. The normal path leaves through
    // the return at the end of the block, so the code after the block only runs after a break,
    // with id still holding the id that failed.
    missingId: {
      // Assigning id before each lookup keeps id equal to the view being sought. That is what the
      // error message after the block reports.
      id = R.id.add_user_id_card_tv;
      // The search is made only under rootView, so a view with this id elsewhere in the window
      // does not satisfy it.
      TextView addUserIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (addUserIdCardTv == null) {
        break missingId;
      }

      id = R.id.add_user_name_tv;
      TextView addUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addUserNameTv == null) {
        break missingId;
      }

      id = R.id.add_user_phone_tv;
      TextView addUserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addUserPhoneTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.cancel_time;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      // Example of the failure path: if the layout lacked cash_money, the six earlier lookups
      // would succeed, id would become R.id.cash_money, this lookup would return null, the break
      // would skip the rest, and the exception would name cash_money even if later views were also
      // absent.
      id = R.id.cash_money;
      TextView cashMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashMoney == null) {
        break missingId;
      }

      id = R.id.check_in_id_card;
      EditText checkInIdCard = ViewBindings.findChildViewById(rootView, id);
      if (checkInIdCard == null) {
        break missingId;
      }

      id = R.id.check_in_name;
      EditText checkInName = ViewBindings.findChildViewById(rootView, id);
      if (checkInName == null) {
        break missingId;
      }

      id = R.id.check_in_phone;
      EditText checkInPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkInPhone == null) {
        break missingId;
      }

      id = R.id.check_in_rcl;
      RadiusConstraintLayout checkInRcl = ViewBindings.findChildViewById(rootView, id);
      if (checkInRcl == null) {
        break missingId;
      }

      id = R.id.check_in_title;
      TextView checkInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitle == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      TextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      // This id and a few later ones (checkOutUnit, originalTotalPrice, totalDiscountAmount,
      // totalPrice) are camel case, unlike their neighbours; the field names are the same
      // whichever style the id uses.
      id = R.id.checkInUnit;
      TextView checkInUnit = ViewBindings.findChildViewById(rootView, id);
      if (checkInUnit == null) {
        break missingId;
      }

      id = R.id.check_out_tv;
      TextView checkOutTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTv == null) {
        break missingId;
      }

      id = R.id.checkOutUnit;
      TextView checkOutUnit = ViewBindings.findChildViewById(rootView, id);
      if (checkOutUnit == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.house_info;
      TextView houseInfo = ViewBindings.findChildViewById(rootView, id);
      if (houseInfo == null) {
        break missingId;
      }

      id = R.id.house_info_rcl;
      RadiusConstraintLayout houseInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoRcl == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.invoice_ll;
      LinearLayout invoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLl == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast here with no null check, halfway through the lookups. If the root is a
      // ViewGroup of another class, this cast throws ClassCastException, and only after all
      // earlier lookups have passed. A missing view earlier in the order is reported first as a
      // NullPointerException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name_img;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.new_user;
      TextView newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.night_count;
      TextView nightCount = ViewBindings.findChildViewById(rootView, id);
      if (nightCount == null) {
        break missingId;
      }

      id = R.id.one_info;
      TextView oneInfo = ViewBindings.findChildViewById(rootView, id);
      if (oneInfo == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.originalTotalPrice;
      TextView originalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalTotalPrice == null) {
        break missingId;
      }

      id = R.id.phone_img;
      ImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.pricce_rcl;
      RadiusConstraintLayout pricceRcl = ViewBindings.findChildViewById(rootView, id);
      if (pricceRcl == null) {
        break missingId;
      }

      id = R.id.price_one;
      TextView priceOne = ViewBindings.findChildViewById(rootView, id);
      if (priceOne == null) {
        break missingId;
      }

      id = R.id.price_two;
      TextView priceTwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTwo == null) {
        break missingId;
      }

      id = R.id.rcb_check_invoice;
      RadiusTextView rcbCheckInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckInvoice == null) {
        break missingId;
      }

      id = R.id.red_envelope_ll;
      LinearLayout redEnvelopeLl = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeLl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topBg, like the line views, is held only as a plain View, so only View methods are
      // available on it without a cast.
      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.totalDiscountAmount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.totalDiscountAmount2;
      RadiusTextView totalDiscountAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount2 == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field and passed again as main, so both
      // constructor arguments are the same object. Only views found above reach the constructor,
      // so every field is non-null.
      return new ActivityCreateHomeStayOrderBinding((ConstraintLayout) rootView, addUserIdCardTv,
          addUserNameTv, addUserPhoneTv, backImg, botCl, cancelTime, cashMoney, checkInIdCard,
          checkInName, checkInPhone, checkInRcl, checkInTitle, checkInTv, checkInUnit, checkOutTv,
          checkOutUnit, confirm, dateLl, discountTv, houseInfo, houseInfoRcl, houseName, inTime,
          invoiceLl, lineOne, lineThree, lineTwo, lineView, main, nameImg, newUser, nightCount,
          oneInfo, oneTv, originalTotalPrice, phoneImg, pricceRcl, priceOne, priceTwo,
          rcbCheckInvoice, redEnvelopeLl, text, title, topBg, totalDiscountAmount,
          totalDiscountAmount2, totalPrice, tvDeal, unit);
    }
    // Turns the numeric id into its full resource name, such as "com.teltavik.pmvideo:id/back_img"
    // when back_img is missing, so the message is readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so a layout that no longer matches these fields fails at bind
    // time, rather than leaving a null field to fail later at some distant use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
