/*
 * Binds the activity_room_service layout to typed fields, so callers reach its views without
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves fifteen required IDs beneath that root and either returns a fully populated instance or
 * throws naming the first ID it could not find. The root must be a ConstraintLayout and is stored
 * twice, as the private root and as the public main field. After construction every field is final
 * and non-null, so one instance can be held for as long as the view tree it wraps.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * end in bind, so every instance has passed its checks.
 */
public final class ActivityRoomServiceBinding implements ViewBinding {
    /**
     * The same object as main; outside code reaches it through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RecyclerView chargeServiceRec;

    @NonNull
    public final TextView chargeServiceTv;

    @NonNull
    public final TextView freeService;

    @NonNull
    public final RecyclerView freeServiceRec;

    @NonNull
    public final ConstraintLayout hotelInfo;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RadiusTextView pay;

    @NonNull
    public final ConstraintLayout payCl;

    @NonNull
    public final TextView payMoney;

    @NonNull
    public final TextView payMoneyUnit;

    @NonNull
    public final TextView roomInfo;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final TextView selectCountTv;

    @NonNull
    public final TextView textView6;

    /**
     * Arguments are positional and many share a type, so two TextView or RecyclerView arguments
     * swapped in the bind call would still compile and quietly bind the wrong views; keep this
     * order matched to that call. No null checks happen here, since bind rejects every missing ID
     * first.
     */
    private ActivityRoomServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull RecyclerView chargeServiceRec, @NonNull TextView chargeServiceTv,
            @NonNull TextView freeService, @NonNull RecyclerView freeServiceRec,
            @NonNull ConstraintLayout hotelInfo, @NonNull View line, @NonNull ConstraintLayout main,
            @NonNull RadiusTextView pay, @NonNull ConstraintLayout payCl, @NonNull TextView payMoney,
            @NonNull TextView payMoneyUnit, @NonNull TextView roomInfo, @NonNull TextView roomName,
            @NonNull TextView selectCountTv, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.chargeServiceRec = chargeServiceRec;
        this.chargeServiceTv = chargeServiceTv;
        this.freeService = freeService;
        this.freeServiceRec = freeServiceRec;
        this.hotelInfo = hotelInfo;
        this.line = line;
        this.main = main;
        this.pay = pay;
        this.payCl = payCl;
        this.payMoney = payMoney;
        this.payMoneyUnit = payMoneyUnit;
        this.roomInfo = roomInfo;
        this.roomName = roomName;
        this.selectCountTv = selectCountTv;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind; after either inflate overload this is the newly
        // inflated layout root, never the parent.
        return rootView;
    }

    @NonNull
    public static ActivityRoomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without layout parameters from
        // any container and comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // the parent, which is what bind needs; the parent, when present, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_room_service, parent, false);
        // Attaching is done by hand afterwards, so when attachToParent is true the parent must be
        // non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomServiceBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one breaks out and its ID is reported.
        int id;
missingId: {
            id = R.id.back_img;
            // findChildViewById's generic result is cast to ImageView here; a view of some other
            // class under this ID throws ClassCastException instead of taking the missing-ID path.
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.charge_service_rec;
            RecyclerView chargeServiceRec = ViewBindings.findChildViewById(rootView, id);
            if (chargeServiceRec == null) {
                break missingId;
            }

            id = R.id.charge_service_tv;
            TextView chargeServiceTv = ViewBindings.findChildViewById(rootView, id);
            if (chargeServiceTv == null) {
                break missingId;
            }

            id = R.id.free_service;
            TextView freeService = ViewBindings.findChildViewById(rootView, id);
            if (freeService == null) {
                break missingId;
            }

            id = R.id.free_service_rec;
            RecyclerView freeServiceRec = ViewBindings.findChildViewById(rootView, id);
            if (freeServiceRec == null) {
                break missingId;
            }

            id = R.id.hotel_info;
            ConstraintLayout hotelInfo = ViewBindings.findChildViewById(rootView, id);
            if (hotelInfo == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // main is the root itself rather than a child lookup, so id is not updated and no
            // missing check follows; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.pay;
            RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.pay_cl;
            ConstraintLayout payCl = ViewBindings.findChildViewById(rootView, id);
            if (payCl == null) {
                break missingId;
            }

            id = R.id.pay_money;
            TextView payMoney = ViewBindings.findChildViewById(rootView, id);
            if (payMoney == null) {
                break missingId;
            }

            id = R.id.pay_money_unit;
            TextView payMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (payMoneyUnit == null) {
                break missingId;
            }

            id = R.id.room_info;
            TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
            if (roomInfo == null) {
                break missingId;
            }

            id = R.id.room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.select_count_tv;
            TextView selectCountTv = ViewBindings.findChildViewById(rootView, id);
            if (selectCountTv == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view, so every argument is
            // non-null; the first argument and main are the same root object.
            return new ActivityRoomServiceBinding((ConstraintLayout) rootView, backImg, chargeServiceRec,
                    chargeServiceTv, freeService, freeServiceRec, hotelInfo, line, main, pay, payCl,
                    payMoney, payMoneyUnit, roomInfo, roomName, selectCountTv, textView6);
        }
        // id still holds the ID whose lookup failed, because each step sets it before searching.
        // The name comes back in package:type/entry form, such as "com.teltavik.pmvideo:id/pay".
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of both inflate overloads; with attachToParent true the root has already
        // been added to the parent by the time this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
