/*
 * Binds the seventeen child views of the home_stay_detail_rule_pop layout, plus its root, to typed
 * final fields for the screen that fills them. A caller inflates through either inflate method,
 * which hands the new tree to bind, or passes an inflated root to bind directly. bind checks each
 * id in turn inside a labeled block. Only when all seventeen are found does it call the private
 * constructor, so a built binding never has a null field. Otherwise it throws NullPointerException
 * with the resource name of the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class HomeStayDetailRulePopBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout's top element must be a
   * RadiusConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView addUser;

  @NonNull
  public final ImageView botImg;

  @NonNull
  public final TextView cashPledge;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView inHouseRuleStr;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final RadiusTextView oneLine;

  /**
   * Found by id like the text views, so a LinearLayout with this id must exist somewhere below the
   * root. A view of another class under that id makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout oneLl;

  @NonNull
  public final RadiusTextView oneText;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RadiusTextView twoLine;

  @NonNull
  public final LinearLayout twoLl;

  @NonNull
  public final RadiusTextView twoText;

  /**
   * Private and reached only through bind, which passes views that it has already checked for
   * null.
   */
  private HomeStayDetailRulePopBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView addUser, @NonNull ImageView botImg, @NonNull TextView cashPledge,
      @NonNull ImageView close, @NonNull TextView inHouseRuleStr, @NonNull TextView inTime,
      @NonNull RadiusTextView oneLine, @NonNull LinearLayout oneLl, @NonNull RadiusTextView oneText,
      @NonNull TextView outTime, @NonNull ConstraintLayout rootCl, @NonNull TextView rule,
      @NonNull TextView title, @NonNull ImageView topImg, @NonNull RadiusTextView twoLine,
      @NonNull LinearLayout twoLl, @NonNull RadiusTextView twoText) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.botImg = botImg;
    this.cashPledge = cashPledge;
    this.close = close;
    this.inHouseRuleStr = inHouseRuleStr;
    this.inTime = inTime;
    this.oneLine = oneLine;
    this.oneLl = oneLl;
    this.oneText = oneText;
    this.outTime = outTime;
    this.rootCl = rootCl;
    this.rule = rule;
    this.title = title;
    this.topImg = topImg;
    this.twoLine = twoLine;
    this.twoLl = twoLl;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStayDetailRulePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStayDetailRulePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_stay_detail_rule_pop, parent, false);
    // Attachment happens by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStayDetailRulePopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block, the code after it
    // knows exactly which view was missing.
    missingId: {
      // The order of these checks decides what is reported. If only two_ll is missing, the fifteen
      // earlier lookups succeed and the message names two_ll. If add_user is also missing, it is
      // named instead, because it is checked first.
      id = R.id.add_user;
      TextView addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.bot_img;
      ImageView botImg = ViewBindings.findChildViewById(rootView, id);
      if (botImg == null) {
        break missingId;
      }

      // Ids are referenced exactly as they are declared in the layout, so mixed naming styles here
      // must match the XML ids, not the Java field names.
      id = R.id.cashPledge;
      TextView cashPledge = ViewBindings.findChildViewById(rootView, id);
      if (cashPledge == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.inHouseRuleStr;
      TextView inHouseRuleStr = ViewBindings.findChildViewById(rootView, id);
      if (inHouseRuleStr == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.one_line;
      RadiusTextView oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.one_ll;
      LinearLayout oneLl = ViewBindings.findChildViewById(rootView, id);
      if (oneLl == null) {
        break missingId;
      }

      id = R.id.one_text;
      RadiusTextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.out_time;
      TextView outTime = ViewBindings.findChildViewById(rootView, id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.two_line;
      RadiusTextView twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      id = R.id.two_ll;
      LinearLayout twoLl = ViewBindings.findChildViewById(rootView, id);
      if (twoLl == null) {
        break missingId;
      }

      id = R.id.two_text;
      RadiusTextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what lets every field be declared
      // NonNull.
      return new HomeStayDetailRulePopBinding((RadiusConstraintLayout) rootView, addUser, botImg,
          cashPledge, close, inHouseRuleStr, inTime, oneLine, oneLl, oneText, outTime, rootCl, rule,
          title, topImg, twoLine, twoLl, twoText);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
