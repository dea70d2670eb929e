/*
 * Binds the inflated activity_village_service_provider layout to typed references to its views,
 * with the layout root held as a ConstraintLayout. Both inflate overloads end in bind. bind looks
 * up each required child by ID in a fixed order and passes every result, plus the root, to the
 * private constructor. The references are final and set once, so a binding stays tied to the one
 * view tree it was built from. If the layout lacks any required ID, bind throws instead of
 * returning a partial binding.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVillageServiceProviderBinding implements ViewBinding {
    /**
     * This is the same object as main. It stays private and is exposed only through getRoot, which
     * the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actTitle;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout botLl;

    @NonNull
    public final TextView createVillage;

    @NonNull
    public final ConstraintLayout dataBg;

    @NonNull
    public final TextView expirationTime;

    /**
     * Refers to the layout root itself rather than to a child. bind fills it by casting, so it is
     * always the same instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView merchantCount;

    @NonNull
    public final ConstraintLayout merchantCountCl;

    @NonNull
    public final ImageView merchantImg;

    @NonNull
    public final TextView preemptVillage;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final ConstraintLayout productCountCl;

    @NonNull
    public final ImageView productImg;

    @NonNull
    public final RadiusConstraintLayout recRcl;

    @NonNull
    public final RadiusTextView renewal;

    @NonNull
    public final TextView rule;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView statisticsTitle;

    @NonNull
    public final TextView villageCount;

    @NonNull
    public final RecyclerView villageRec;

    /**
     * Private, so bind is the only way to build an instance. The parameters follow the
     * alphabetical field order, and bind passes the root twice, once as rootView and once as main.
     */
    private ActivityVillageServiceProviderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actTitle, @NonNull ImageView backImg, @NonNull LinearLayout botLl,
            @NonNull TextView createVillage, @NonNull ConstraintLayout dataBg,
            @NonNull TextView expirationTime, @NonNull ConstraintLayout main,
            @NonNull TextView merchantCount, @NonNull ConstraintLayout merchantCountCl,
            @NonNull ImageView merchantImg, @NonNull TextView preemptVillage,
            @NonNull TextView productCount, @NonNull ConstraintLayout productCountCl,
            @NonNull ImageView productImg, @NonNull RadiusConstraintLayout recRcl,
            @NonNull RadiusTextView renewal, @NonNull TextView rule, @NonNull SmartRefreshLayout smart,
            @NonNull TextView statisticsTitle, @NonNull TextView villageCount,
            @NonNull RecyclerView villageRec) {
        this.rootView = rootView;
        this.actTitle = actTitle;
        this.backImg = backImg;
        this.botLl = botLl;
        this.createVillage = createVillage;
        this.dataBg = dataBg;
        this.expirationTime = expirationTime;
        this.main = main;
        this.merchantCount = merchantCount;
        this.merchantCountCl = merchantCountCl;
        this.merchantImg = merchantImg;
        this.preemptVillage = preemptVillage;
        this.productCount = productCount;
        this.productCountCl = productCountCl;
        this.productImg = productImg;
        this.recRcl = recRcl;
        this.renewal = renewal;
        this.rule = rule;
        this.smart = smart;
        this.statisticsTitle = statisticsTitle;
        this.villageCount = villageCount;
        this.villageRec = villageRec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityVillageServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVillageServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching happens separately below. When the inflater attaches by itself it returns the
        // parent, not the inflated root, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.activity_village_service_provider, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a view tree that is already inflated. It either returns a complete
     * binding or throws, and it never yields null fields.
     */
    @NonNull
    public static ActivityVillageServiceProviderBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the ID that failed. The
        // return inside runs only when every view is found, so the code after the block is reached
        // only on a miss.
        missingId: {
            id = R.id.act_title;
            TextView actTitle = ViewBindings.findChildViewById(rootView, id);
            if (actTitle == null) {
                break missingId;
            }

            // Example: act_title is found but back_img is absent. id now holds R.id.back_img, the
            // check below breaks out, and the thrown message names back_img rather than act_title.
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bot_ll;
            LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
            if (botLl == null) {
                break missingId;
            }

            id = R.id.create_village;
            TextView createVillage = ViewBindings.findChildViewById(rootView, id);
            if (createVillage == null) {
                break missingId;
            }

            id = R.id.data_bg;
            ConstraintLayout dataBg = ViewBindings.findChildViewById(rootView, id);
            if (dataBg == null) {
                break missingId;
            }

            id = R.id.expiration_time;
            TextView expirationTime = ViewBindings.findChildViewById(rootView, id);
            if (expirationTime == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById searches beneath
            // rootView. If the root is not a ConstraintLayout, this throws ClassCastException
            // rather than the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.merchant_count;
            TextView merchantCount = ViewBindings.findChildViewById(rootView, id);
            if (merchantCount == null) {
                break missingId;
            }

            id = R.id.merchant_count_cl;
            ConstraintLayout merchantCountCl = ViewBindings.findChildViewById(rootView, id);
            if (merchantCountCl == null) {
                break missingId;
            }

            id = R.id.merchant_img;
            ImageView merchantImg = ViewBindings.findChildViewById(rootView, id);
            if (merchantImg == null) {
                break missingId;
            }

            id = R.id.preempt_village;
            TextView preemptVillage = ViewBindings.findChildViewById(rootView, id);
            if (preemptVillage == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.product_count_cl;
            ConstraintLayout productCountCl = ViewBindings.findChildViewById(rootView, id);
            if (productCountCl == null) {
                break missingId;
            }

            id = R.id.product_img;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.rec_rcl;
            RadiusConstraintLayout recRcl = ViewBindings.findChildViewById(rootView, id);
            if (recRcl == null) {
                break missingId;
            }

            id = R.id.renewal;
            RadiusTextView renewal = ViewBindings.findChildViewById(rootView, id);
            if (renewal == null) {
                break missingId;
            }

            id = R.id.rule;
            TextView rule = ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.statistics_title;
            TextView statisticsTitle = ViewBindings.findChildViewById(rootView, id);
            if (statisticsTitle == null) {
                break missingId;
            }

            id = R.id.village_count;
            TextView villageCount = ViewBindings.findChildViewById(rootView, id);
            if (villageCount == null) {
                break missingId;
            }

            id = R.id.village_rec;
            RecyclerView villageRec = ViewBindings.findChildViewById(rootView, id);
            if (villageRec == null) {
                break missingId;
            }

            // Runs only after all twenty lookups have succeeded. The argument order must match the
            // constructor's parameter order, since several neighbouring parameters share a type
            // and a swap would still compile.
            return new ActivityVillageServiceProviderBinding((ConstraintLayout) rootView, actTitle,
                    backImg, botLl, createVillage, dataBg, expirationTime, main, merchantCount,
                    merchantCountCl, merchantImg, preemptVillage, productCount, productCountCl,
                    productImg, recRcl, renewal, rule, smart, statisticsTitle, villageCount,
                    villageRec);
        }
        // getResourceName turns the numeric ID back into its full resource name, of the form
        // package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are missing, the lookup order above decides which one is named,
        // because the first miss stops the search.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
