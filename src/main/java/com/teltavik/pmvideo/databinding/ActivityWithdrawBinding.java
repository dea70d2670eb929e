/*
 * Holds typed references to the views of the activity_withdraw layout, so callers can reach each
 * view without looking it up themselves. An instance comes from one of the two inflate methods or
 * from bind on a view that is already inflated. Both inflate paths end in bind, which finds every
 * required child by ID and calls the private constructor only after all of them are found. If any
 * required child is missing, bind throws instead of returning a partly filled object, so every
 * public field of a returned instance is non-null. The instance keeps no state beyond these final
 * references.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to one inflated
 * view tree; inflating again gives a new instance with new references.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; it is the same object as llBase,
     * because bind fills both from the root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnFaceVerify;

    @NonNull
    public final TextView btnSign;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView inputMoneyCanWithdraw;

    /**
     * Not a separate child view: bind casts the root view to fill this field, so it and getRoot
     * refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llBase;

    @NonNull
    public final RadiusConstraintLayout rclWithdrawAccount;

    @NonNull
    public final RadiusConstraintLayout rclWithdrawMoney;

    @NonNull
    public final TextView rtvConfim;

    @NonNull
    public final RadiusConstraintLayout rtvWithdrawAli;

    @NonNull
    public final RadiusConstraintLayout rtvWithdrawBank;

    @NonNull
    public final RadiusConstraintLayout rtvWithdrawWx;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAccountList;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final RadiusTextView tvTip;

    @NonNull
    public final TextView withdrawAbleMoney;

    @NonNull
    public final TextView withdrawAccount;

    @NonNull
    public final TextView withdrawAliUnbind;

    @NonNull
    public final TextView withdrawAll;

    @NonNull
    public final TextView withdrawBankUnbind;

    @NonNull
    public final ImageView withdrawClear;

    @NonNull
    public final View withdrawLine;

    @NonNull
    public final TextView withdrawMoney;

    @NonNull
    public final TextView withdrawWxUnbind;

    /**
     * Private so that instances come only from bind, which has already checked each argument. The
     * arguments must stay in the same order as the call in bind, because many parameters share the
     * type TextView; a swapped pair would still compile but would put the wrong view in a field.
     */
    private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnFaceVerify, @NonNull TextView btnSign, @NonNull EditText etMoney,
            @NonNull TextView info, @NonNull TextView inputMoneyCanWithdraw,
            @NonNull ConstraintLayout llBase,
            @NonNull RadiusConstraintLayout rclWithdrawAccount,
            @NonNull RadiusConstraintLayout rclWithdrawMoney, @NonNull TextView rtvConfim,
            @NonNull RadiusConstraintLayout rtvWithdrawAli,
            @NonNull RadiusConstraintLayout rtvWithdrawBank,
            @NonNull RadiusConstraintLayout rtvWithdrawWx, @NonNull TextView textView11,
            @NonNull TextView textView9, @NonNull TitleBarView titleBarView,
            @NonNull TextView tvAccountList, @NonNull TextView tvNumber,
            @NonNull RadiusTextView tvTip, @NonNull TextView withdrawAbleMoney,
            @NonNull TextView withdrawAccount, @NonNull TextView withdrawAliUnbind,
            @NonNull TextView withdrawAll, @NonNull TextView withdrawBankUnbind,
            @NonNull ImageView withdrawClear, @NonNull View withdrawLine,
            @NonNull TextView withdrawMoney, @NonNull TextView withdrawWxUnbind) {
        this.rootView = rootView;
        this.btnFaceVerify = btnFaceVerify;
        this.btnSign = btnSign;
        this.etMoney = etMoney;
        this.info = info;
        this.inputMoneyCanWithdraw = inputMoneyCanWithdraw;
        this.llBase = llBase;
        this.rclWithdrawAccount = rclWithdrawAccount;
        this.rclWithdrawMoney = rclWithdrawMoney;
        this.rtvConfim = rtvConfim;
        this.rtvWithdrawAli = rtvWithdrawAli;
        this.rtvWithdrawBank = rtvWithdrawBank;
        this.rtvWithdrawWx = rtvWithdrawWx;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.titleBarView = titleBarView;
        this.tvAccountList = tvAccountList;
        this.tvNumber = tvNumber;
        this.tvTip = tvTip;
        this.withdrawAbleMoney = withdrawAbleMoney;
        this.withdrawAccount = withdrawAccount;
        this.withdrawAliUnbind = withdrawAliUnbind;
        this.withdrawAll = withdrawAll;
        this.withdrawBankUnbind = withdrawBankUnbind;
        this.withdrawClear = withdrawClear;
        this.withdrawLine = withdrawLine;
        this.withdrawMoney = withdrawMoney;
        this.withdrawWxUnbind = withdrawWxUnbind;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast; this is the view that
     * goes on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the inflater has no container from which to build layout
     * parameters for the root.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. The parent goes to the inflater with attach set to
     * false, so the root's layout parameters come from the parent's type while the root is not yet
     * added. The real attach happens in addView, and only when asked. The parent must be non-null
     * whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Finds each required child of an inflated root by ID, in a fixed order, and builds the
     * binding from them. The root must be a ConstraintLayout, because it is cast both for llBase
     * and for the root argument; any other type makes the cast throw ClassCastException.
     */
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump past the return and straight to the throw
        // below, with id still holding the ID that failed. That is why id is reassigned before
        // each lookup rather than being passed inline.
        missingId: {
            id = R.id.btn_face_verify;
            // ViewBindings.findChildViewById returns null when no view matches, instead of
            // throwing, and each null check below relies on that.
            TextView btnFaceVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnFaceVerify == null) {
                break missingId;
            }

            id = R.id.btn_sign;
            TextView btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.input_money_can_withdraw;
            TextView inputMoneyCanWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (inputMoneyCanWithdraw == null) {
                break missingId;
            }

            // Taken by a cast rather than a lookup because this ID belongs to the root itself. A
            // cast never yields null, so no check follows. It runs only after the five lookups
            // above have succeeded.
            ConstraintLayout llBase = (ConstraintLayout) rootView;

            id = R.id.rcl_withdraw_account;
            RadiusConstraintLayout rclWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
            if (rclWithdrawAccount == null) {
                break missingId;
            }

            id = R.id.rcl_withdraw_money;
            RadiusConstraintLayout rclWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
            if (rclWithdrawMoney == null) {
                break missingId;
            }

            id = R.id.rtv_confim;
            TextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
            if (rtvConfim == null) {
                break missingId;
            }

            id = R.id.rtv_withdraw_ali;
            RadiusConstraintLayout rtvWithdrawAli = ViewBindings.findChildViewById(rootView, id);
            if (rtvWithdrawAli == null) {
                break missingId;
            }

            id = R.id.rtv_withdraw_bank;
            RadiusConstraintLayout rtvWithdrawBank = ViewBindings.findChildViewById(rootView, id);
            if (rtvWithdrawBank == null) {
                break missingId;
            }

            id = R.id.rtv_withdraw_wx;
            RadiusConstraintLayout rtvWithdrawWx = ViewBindings.findChildViewById(rootView, id);
            if (rtvWithdrawWx == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_account_list;
            TextView tvAccountList = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountList == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            RadiusTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.withdraw_able_money;
            TextView withdrawAbleMoney = ViewBindings.findChildViewById(rootView, id);
            if (withdrawAbleMoney == null) {
                break missingId;
            }

            id = R.id.withdraw_account;
            TextView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
            if (withdrawAccount == null) {
                break missingId;
            }

            id = R.id.withdraw_ali_unbind;
            TextView withdrawAliUnbind = ViewBindings.findChildViewById(rootView, id);
            if (withdrawAliUnbind == null) {
                break missingId;
            }

            id = R.id.withdraw_all;
            TextView withdrawAll = ViewBindings.findChildViewById(rootView, id);
            if (withdrawAll == null) {
                break missingId;
            }

            id = R.id.withdraw_bank_unbind;
            TextView withdrawBankUnbind = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBankUnbind == null) {
                break missingId;
            }

            id = R.id.withdraw_clear;
            ImageView withdrawClear = ViewBindings.findChildViewById(rootView, id);
            if (withdrawClear == null) {
                break missingId;
            }

            id = R.id.withdraw_line;
            View withdrawLine = ViewBindings.findChildViewById(rootView, id);
            if (withdrawLine == null) {
                break missingId;
            }

            id = R.id.withdraw_money;
            TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMoney == null) {
                break missingId;
            }

            id = R.id.withdraw_wx_unbind;
            TextView withdrawWxUnbind = ViewBindings.findChildViewById(rootView, id);
            if (withdrawWxUnbind == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is passed twice in
            // effect: once as the root itself and once as llBase.
            return new ActivityWithdrawBinding((ConstraintLayout) rootView, btnFaceVerify, btnSign,
                    etMoney, info, inputMoneyCanWithdraw, llBase, rclWithdrawAccount,
                    rclWithdrawMoney, rtvConfim, rtvWithdrawAli, rtvWithdrawBank, rtvWithdrawWx,
                    textView11, textView9, titleBarView, tvAccountList, tvNumber, tvTip,
                    withdrawAbleMoney, withdrawAccount, withdrawAliUnbind, withdrawAll,
                    withdrawBankUnbind, withdrawClear, withdrawLine, withdrawMoney,
                    withdrawWxUnbind);
        }
        // Runs only after a break. It turns the numeric ID of the first view not found into its
        // resource name, of the form package:id/entry. For example, if et_money is absent, id
        // still equals R.id.et_money, and the message ends with that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning, so a caller never receives a binding with a null field.
        // Only the first missing ID in lookup order is reported, because the block stops at the
        // first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
