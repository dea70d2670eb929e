/*
 * Binds the inflated activity_vip_pay layout to typed references to its views, with the root held
 * as a ConstraintLayout. The inflate methods create the tree and call bind. bind casts the root,
 * looks up seven children by ID, and hands them all to the private constructor. Any missing child
 * makes bind throw, naming that child's ID.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityVipPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same instance as rootView. bind assigns it from the root rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RadiusLinearLayout moneyRll;

    @NonNull
    public final TextView payMoney;

    @NonNull
    public final TextView payMoney2;

    @NonNull
    public final RecyclerView payRec;

    @NonNull
    public final WebView payWeb;

    @NonNull
    public final RadiusTextView submit;

    @NonNull
    public final TextView text;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Private, so bind is the only caller. bind passes the root both as rootView and as main.
     */
    private ActivityVipPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull RadiusLinearLayout moneyRll,
            @NonNull TextView payMoney, @NonNull TextView payMoney2, @NonNull RecyclerView payRec,
            @NonNull WebView payWeb, @NonNull RadiusTextView submit, @NonNull TextView text,
            @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.main = main;
        this.moneyRll = moneyRll;
        this.payMoney = payMoney;
        this.payMoney2 = payMoney2;
        this.payRec = payRec;
        this.payWeb = payWeb;
        this.submit = submit;
        this.text = text;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the inflated root itself, which bind needs.
        // Attaching, when requested, happens separately below.
        View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding the missing view's ID. The return
        // inside runs only when all seven views are found.
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // fails here with ClassCastException, before any ID is recorded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.money_rll;
            RadiusLinearLayout moneyRll = ViewBindings.findChildViewById(rootView, id);
            if (moneyRll == null) {
                break missingId;
            }

            id = R.id.pay_money;
            TextView payMoney = ViewBindings.findChildViewById(rootView, id);
            if (payMoney == null) {
                break missingId;
            }

            id = R.id.pay_money_2;
            // The layout ID pay_money_2 maps to the field payMoney2.
            TextView payMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (payMoney2 == null) {
                break missingId;
            }

            id = R.id.pay_rec;
            RecyclerView payRec = ViewBindings.findChildViewById(rootView, id);
            if (payRec == null) {
                break missingId;
            }

            id = R.id.pay_web;
            WebView payWeb = ViewBindings.findChildViewById(rootView, id);
            if (payWeb == null) {
                break missingId;
            }

            id = R.id.submit;
            RadiusTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            // rootView is cast again here and is passed along with main, so both constructor
            // arguments are the same object.
            return new ActivityVipPayBinding((ConstraintLayout) rootView, main, moneyRll, payMoney,
                    payMoney2, payRec, payWeb, submit, text, titleBarView);
        }
        // Resolves the numeric ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
