/*
 * Binds the views of the activity_extend_stay layout to typed, final fields so callers can reach
 * each child without their own findViewById calls. Callers either go through inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws on the first id it cannot find, so any binding
 * that exists has every field filled. The root itself, typed as ConstraintLayout, is held twice:
 * privately as rootView for getRoot and publicly as main.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.widget.image.RoundedLeftImageView;

/**
 * A view binding
 */
public final class ActivityExtendStayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reached only through getRoot to meet the
     * ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView billInfo;

    @NonNull
    public final ConstraintLayout botCl;

    @NonNull
    public final TextView botDiscountPrice;

    @NonNull
    public final ConstraintLayout botPayCl;

    @NonNull
    public final TextView disDesc;

    @NonNull
    public final RadiusTextView disName;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final TextView discountTv;

    /**
     * Same object as rootView: bind casts the root itself into this field instead of looking up a
     * child, so it is never a separate view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView newGuestTip;

    @NonNull
    public final TextView outTimeTv;

    @NonNull
    public final TextView outTimeTv2;

    @NonNull
    public final RadiusTextView pay;

    @NonNull
    public final TextView pointsTv;

    @NonNull
    public final TextView policy;

    @NonNull
    public final TextView policyDay;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceUnit;

    @NonNull
    public final RadiusCheckBox rcbCheckLingShi;

    @NonNull
    public final TextView refundStayCountTv;

    @NonNull
    public final TextView refundStayTitle;

    @NonNull
    public final ImageView roomCover;

    @NonNull
    public final RoundedLeftImageView roomImg;

    @NonNull
    public final TextView roomPrice;

    @NonNull
    public final TextView roomTypeName;

    @NonNull
    public final ConstraintLayout topCl;

    @NonNull
    public final RadiusTextView useLingShi;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * The argument order must match the call in bind, because many neighbouring parameters share
     * the type TextView and a swap would still compile.
     */
    private ActivityExtendStayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull TextView billInfo, @NonNull ConstraintLayout botCl, @NonNull TextView botDiscountPrice,
            @NonNull ConstraintLayout botPayCl, @NonNull TextView disDesc, @NonNull RadiusTextView disName,
            @NonNull TextView discountPrice, @NonNull TextView discountTv, @NonNull ConstraintLayout main,
            @NonNull TextView newGuestTip, @NonNull TextView outTimeTv, @NonNull TextView outTimeTv2,
            @NonNull RadiusTextView pay, @NonNull TextView pointsTv, @NonNull TextView policy,
            @NonNull TextView policyDay, @NonNull TextView price, @NonNull TextView priceUnit,
            @NonNull RadiusCheckBox rcbCheckLingShi, @NonNull TextView refundStayCountTv,
            @NonNull TextView refundStayTitle, @NonNull ImageView roomCover, @NonNull RoundedLeftImageView roomImg,
            @NonNull TextView roomPrice, @NonNull TextView roomTypeName, @NonNull ConstraintLayout topCl,
            @NonNull RadiusTextView useLingShi) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.billInfo = billInfo;
        this.botCl = botCl;
        this.botDiscountPrice = botDiscountPrice;
        this.botPayCl = botPayCl;
        this.disDesc = disDesc;
        this.disName = disName;
        this.discountPrice = discountPrice;
        this.discountTv = discountTv;
        this.main = main;
        this.newGuestTip = newGuestTip;
        this.outTimeTv = outTimeTv;
        this.outTimeTv2 = outTimeTv2;
        this.pay = pay;
        this.pointsTv = pointsTv;
        this.policy = policy;
        this.policyDay = policyDay;
        this.price = price;
        this.priceUnit = priceUnit;
        this.rcbCheckLingShi = rcbCheckLingShi;
        this.refundStayCountTv = refundStayCountTv;
        this.refundStayTitle = refundStayTitle;
        this.roomCover = roomCover;
        this.roomImg = roomImg;
        this.roomPrice = roomPrice;
        this.roomTypeName = roomTypeName;
        this.topCl = topCl;
        this.useLingShi = useLingShi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is also the object held in main.
        return rootView;
    }

    @NonNull
    public static ActivityExtendStayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; the caller must place getRoot itself, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtendStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot so that inflate returns the layout's own root
        // rather than the parent, while the given parent is still used to generate the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_extend_stay, parent, false);
        // Attaching is done by hand after inflation so that bind receives the layout root; this
        // branch requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree matches this layout, whether it was inflated here or elsewhere;
     * the root must be a ConstraintLayout or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityExtendStayBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still set.
        int id;
        // Reaching the return at the end of this labeled block means every lookup succeeded; any
        // break skips that return and falls through to the exception below the block.
        missingId: {
            // The order of these lookups decides which id is reported: if back_img is present but
            // bill_info is absent, id still holds R.id.bill_info when the block is left, and that
            // name is the one thrown.
            id = R.id.back_img;
            // findChildViewById searches the root's children, not the root itself, and its generic
            // result is cast to the declared type. A view with this id but another class therefore
            // fails with ClassCastException rather than giving null.
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bill_info;
            TextView billInfo = ViewBindings.findChildViewById(rootView, id);
            if (billInfo == null) {
                break missingId;
            }

            id = R.id.bot_cl;
            ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
            if (botCl == null) {
                break missingId;
            }

            id = R.id.bot_discount_price;
            TextView botDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (botDiscountPrice == null) {
                break missingId;
            }

            id = R.id.bot_pay_cl;
            ConstraintLayout botPayCl = ViewBindings.findChildViewById(rootView, id);
            if (botPayCl == null) {
                break missingId;
            }

            id = R.id.dis_desc;
            TextView disDesc = ViewBindings.findChildViewById(rootView, id);
            if (disDesc == null) {
                break missingId;
            }

            id = R.id.dis_name;
            RadiusTextView disName = ViewBindings.findChildViewById(rootView, id);
            if (disName == null) {
                break missingId;
            }

            id = R.id.discount_price;
            TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountPrice == null) {
                break missingId;
            }

            id = R.id.discount_tv;
            TextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            // main needs no lookup because it is the root itself, so id stays at discount_tv here
            // and no break can occur for this field.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.new_guest_tip;
            TextView newGuestTip = ViewBindings.findChildViewById(rootView, id);
            if (newGuestTip == null) {
                break missingId;
            }

            id = R.id.out_time_tv;
            TextView outTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (outTimeTv == null) {
                break missingId;
            }

            id = R.id.out_time_tv_2;
            TextView outTimeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (outTimeTv2 == null) {
                break missingId;
            }

            id = R.id.pay;
            RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.points_tv;
            TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
            if (pointsTv == null) {
                break missingId;
            }

            id = R.id.policy;
            TextView policy = ViewBindings.findChildViewById(rootView, id);
            if (policy == null) {
                break missingId;
            }

            id = R.id.policy_day;
            TextView policyDay = ViewBindings.findChildViewById(rootView, id);
            if (policyDay == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_unit;
            TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
            if (priceUnit == null) {
                break missingId;
            }

            id = R.id.rcb_check_ling_shi;
            RadiusCheckBox rcbCheckLingShi = ViewBindings.findChildViewById(rootView, id);
            if (rcbCheckLingShi == null) {
                break missingId;
            }

            id = R.id.refund_stay_count_tv;
            TextView refundStayCountTv = ViewBindings.findChildViewById(rootView, id);
            if (refundStayCountTv == null) {
                break missingId;
            }

            id = R.id.refund_stay_title;
            TextView refundStayTitle = ViewBindings.findChildViewById(rootView, id);
            if (refundStayTitle == null) {
                break missingId;
            }

            id = R.id.room_cover;
            ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
            if (roomCover == null) {
                break missingId;
            }

            id = R.id.room_img;
            // The view under room_img must be a RoundedLeftImageView or a subclass of it; a plain
            // ImageView under this id would fail this cast at bind time.
            RoundedLeftImageView roomImg = ViewBindings.findChildViewById(rootView, id);
            if (roomImg == null) {
                break missingId;
            }

            id = R.id.room_price;
            TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
            if (roomPrice == null) {
                break missingId;
            }

            id = R.id.room_type_name;
            TextView roomTypeName = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeName == null) {
                break missingId;
            }

            id = R.id.top_cl;
            ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
            if (topCl == null) {
                break missingId;
            }

            // This is the last lookup, and the binding is built only after it succeeds, so no
            // partly filled binding is ever returned.
            id = R.id.use_ling_shi;
            RadiusTextView useLingShi = ViewBindings.findChildViewById(rootView, id);
            if (useLingShi == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through main, as a field, so both refer to
            // one object.
            return new ActivityExtendStayBinding((ConstraintLayout) rootView, backImg, billInfo, botCl,
                    botDiscountPrice, botPayCl, disDesc, disName, discountPrice, discountTv, main, newGuestTip,
                    outTimeTv, outTimeTv2, pay, pointsTv, policy, policyDay, price, priceUnit, rcbCheckLingShi,
                    refundStayCountTv, refundStayTitle, roomCover, roomImg, roomPrice, roomTypeName, topCl,
                    useLingShi);
        }
        // getResourceName turns the int id into its package:type/entry name, which makes the
        // message readable. It runs only after a break, with id set to the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to catch it, and
        // a layout that lacks any listed id fails here on every bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
