/*
 * Binds the inflated activity_wait_pay layout to typed references to its views. Unlike the other
 * layouts, the root here is a LinearLayout. The inflate methods create the tree and call bind.
 * bind looks up eight children by ID in alphabetical order, casts the root, and passes everything
 * to the private constructor. A missing ID makes bind throw with that ID's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView;

public final class ActivityWaitPayBinding implements ViewBinding {
    /**
     * Typed as LinearLayout to match the layout's root element. getRoot returns this type too.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RadiusTextView backMain;

    @NonNull
    public final TextView botTitle;

    @NonNull
    public final RadiusConstraintLayout downTime;

    @NonNull
    public final RadiusTextView lookOrder;

    /**
     * The root itself, the same instance as rootView.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RadiusTextView pay;

    @NonNull
    public final TextView title;

    @NonNull
    public final CountdownView tvTextTime;

    private ActivityWaitPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull RadiusTextView backMain, @NonNull TextView botTitle,
            @NonNull RadiusConstraintLayout downTime, @NonNull RadiusTextView lookOrder,
            @NonNull LinearLayout main, @NonNull RadiusTextView pay, @NonNull TextView title,
            @NonNull CountdownView tvTextTime) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.backMain = backMain;
        this.botTitle = botTitle;
        this.downTime = downTime;
        this.lookOrder = lookOrder;
        this.main = main;
        this.pay = pay;
        this.title = title;
        this.tvTextTime = tvTextTime;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the result is the inflated root rather than the
        // parent. parent must be non-null if attaching is requested below.
        View root = inflater.inflate(R.layout.activity_wait_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitPayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still holding the ID that could not be found. Only a
        // complete run reaches the return inside.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.back_main;
            RadiusTextView backMain = ViewBindings.findChildViewById(rootView, id);
            if (backMain == null) {
                break missingId;
            }

            id = R.id.bot_title;
            TextView botTitle = ViewBindings.findChildViewById(rootView, id);
            if (botTitle == null) {
                break missingId;
            }

            id = R.id.down_time;
            RadiusConstraintLayout downTime = ViewBindings.findChildViewById(rootView, id);
            if (downTime == null) {
                break missingId;
            }

            id = R.id.look_order;
            RadiusTextView lookOrder = ViewBindings.findChildViewById(rootView, id);
            if (lookOrder == null) {
                break missingId;
            }

            // Taken by casting, not by lookup, because findChildViewById searches beneath
            // rootView. A root of another type throws ClassCastException here.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.pay;
            RadiusTextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_text_time;
            // The last lookup. Example: if tv_text_time is the only absent ID, all seven earlier
            // checks pass, and the error names tv_text_time.
            CountdownView tvTextTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTime == null) {
                break missingId;
            }

            // Runs only after every lookup has succeeded. rootView and main are the same object.
            return new ActivityWaitPayBinding((LinearLayout) rootView, backImg, backMain, botTitle,
                    downTime, lookOrder, main, pay, title, tvTextTime);
        }
        // Converts the recorded numeric ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
