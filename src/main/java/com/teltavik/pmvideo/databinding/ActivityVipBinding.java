/*
 * Binds the inflated activity_vip layout to typed references to its views, with the root held as a
 * ConstraintLayout. The inflate overloads create the view tree and call bind. bind looks up all
 * fifteen children by ID, in alphabetical order, and passes them with the root to the private
 * constructor. Any missing ID makes bind throw, naming the first ID it could not find.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityVipBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the other layouts, this one has no separate field that refers to
     * the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCard;

    /**
     * Typed as a plain View, so callers get only the base View API without casting.
     */
    @NonNull
    public final View headBg;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout llDeal;

    @NonNull
    public final RadiusCheckBox rcbCheckDeal;

    @NonNull
    public final TextView rtvOpen;

    @NonNull
    public final RecyclerView rvVipLst;

    @NonNull
    public final RecyclerView rvVipRight;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Bound from its own ID, title_bar_view_fake. It is a second TitleBarView instance, separate
     * from titleBarView.
     */
    @NonNull
    public final TitleBarView titleBarViewFake;

    @NonNull
    public final TextView tvDeal;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVipTime;

    @NonNull
    public final TextView vipTip;

    /**
     * Private, so instances come only from bind. The parameters follow the alphabetical field
     * order.
     */
    private ActivityVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCard, @NonNull View headBg, @NonNull ImageView ivHeader,
            @NonNull LinearLayout llDeal, @NonNull RadiusCheckBox rcbCheckDeal,
            @NonNull TextView rtvOpen, @NonNull RecyclerView rvVipLst,
            @NonNull RecyclerView rvVipRight, @NonNull TextView tip,
            @NonNull TitleBarView titleBarView, @NonNull TitleBarView titleBarViewFake,
            @NonNull TextView tvDeal, @NonNull TextView tvName, @NonNull TextView tvVipTime,
            @NonNull TextView vipTip) {
        this.rootView = rootView;
        this.clCard = clCard;
        this.headBg = headBg;
        this.ivHeader = ivHeader;
        this.llDeal = llDeal;
        this.rcbCheckDeal = rcbCheckDeal;
        this.rtvOpen = rtvOpen;
        this.rvVipLst = rvVipLst;
        this.rvVipRight = rvVipRight;
        this.tip = tip;
        this.titleBarView = titleBarView;
        this.titleBarViewFake = titleBarViewFake;
        this.tvDeal = tvDeal;
        this.tvName = tvName;
        this.tvVipTime = tvVipTime;
        this.vipTip = vipTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the inflated root as the return value. If the
        // inflater attached the view itself, it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block, leaving id set to the ID that was not found.
        // Only a full run reaches the return inside.
        missingId: {
            id = R.id.cl_card;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.head_bg;
            // Any view type is accepted here, because the field is typed as View.
            View headBg = ViewBindings.findChildViewById(rootView, id);
            if (headBg == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_deal;
            LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
            if (llDeal == null) {
                break missingId;
            }

            id = R.id.rcb_check_deal;
            RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
            if (rcbCheckDeal == null) {
                break missingId;
            }

            id = R.id.rtv_open;
            TextView rtvOpen = ViewBindings.findChildViewById(rootView, id);
            if (rtvOpen == null) {
                break missingId;
            }

            id = R.id.rv_vip_lst;
            RecyclerView rvVipLst = ViewBindings.findChildViewById(rootView, id);
            if (rvVipLst == null) {
                break missingId;
            }

            id = R.id.rv_vip_right;
            RecyclerView rvVipRight = ViewBindings.findChildViewById(rootView, id);
            if (rvVipRight == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.title_bar_view_fake;
            // Example: every ID up to title_bar_view is found, but title_bar_view_fake is absent.
            // id holds R.id.title_bar_view_fake, the check breaks out, and the error names that
            // ID.
            TitleBarView titleBarViewFake = ViewBindings.findChildViewById(rootView, id);
            if (titleBarViewFake == null) {
                break missingId;
            }

            id = R.id.tv_deal;
            TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime == null) {
                break missingId;
            }

            id = R.id.vip_tip;
            TextView vipTip = ViewBindings.findChildViewById(rootView, id);
            if (vipTip == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded. A root of another type
            // therefore fails with ClassCastException here, not earlier.
            return new ActivityVipBinding((ConstraintLayout) rootView, clCard, headBg, ivHeader,
                    llDeal, rcbCheckDeal, rtvOpen, rvVipLst, rvVipRight, tip, titleBarView,
                    titleBarViewFake, tvDeal, tvName, tvVipTime, vipTip);
        }
        // Reached only after a break. Converts the numeric ID into its package:id/entry name so
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
