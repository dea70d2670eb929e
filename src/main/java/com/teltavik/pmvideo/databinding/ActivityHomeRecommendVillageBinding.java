/*
 * Binds the activity_home_recommend_village layout, which holds three RecyclerViews, a
 * SmartRefreshLayout, a text view and a back image inside a ConstraintLayout root that is also
 * exposed as main. inflate creates the tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and either returns a fully filled binding or throws for the first id it
 * cannot find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding
 */
public final class ActivityHomeRecommendVillageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * leftRec, rightRec and titleRec share the RecyclerView type, so only the id used for each in
     * bind tells them apart.
     */
    @NonNull
    public final RecyclerView leftRec;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rightRec;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView text;

    @NonNull
    public final RecyclerView titleRec;

    /**
     * Private, so every instance comes from bind. The three RecyclerView parameters are
     * positional, and swapping them in the call below would still compile.
     */
    private ActivityHomeRecommendVillageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull RecyclerView leftRec, @NonNull ConstraintLayout main, @NonNull RecyclerView rightRec,
            @NonNull SmartRefreshLayout smart, @NonNull TextView text, @NonNull RecyclerView titleRec) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.leftRec = leftRec;
        this.main = main;
        this.rightRec = rightRec;
        this.smart = smart;
        this.text = text;
        this.titleRec = titleRec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeRecommendVillageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeRecommendVillageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself; attaching, when asked
        // for, is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_recommend_village, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeRecommendVillageBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still set.
        int id;
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.left_rec;
            RecyclerView leftRec = ViewBindings.findChildViewById(rootView, id);
            if (leftRec == null) {
                break missingId;
            }

            // The root is used as main directly, so it must be a ConstraintLayout or this cast
            // throws ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.right_rec;
            RecyclerView rightRec = ViewBindings.findChildViewById(rootView, id);
            if (rightRec == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title_rec;
            // This is the last lookup; a null here leaves id at R.id.title_rec for the error
            // message.
            RecyclerView titleRec = ViewBindings.findChildViewById(rootView, id);
            if (titleRec == null) {
                break missingId;
            }

            return new ActivityHomeRecommendVillageBinding((ConstraintLayout) rootView, backImg, leftRec, main,
                    rightRec, smart, text, titleRec);
        }
        // Turns the int id of the first missing view into its package:type/entry name so that the
        // thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
