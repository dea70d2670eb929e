/*
 * Binds the fragment_new_home layout into typed fields, including five included sub-layouts that
 * are wrapped in their own binding objects rather than exposed as raw views. inflate builds the
 * tree and calls bind. bind looks up seven plain views, then finds the root of each included
 * layout by id and passes it to that layout's own bind. A failure can therefore come from either
 * level. The finished binding holds only final references into the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout: fragment_new_home.xml.
 */
@SuppressWarnings("all")
public final class FragmentNewHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RadiusConstraintLayout newHomeChar;

    @NonNull
    public final RecyclerView recommendRec;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final RadiusTextView search;

    /**
     * Stored only. No refresh or load listener is attached here, so the caller decides what
     * pulling this layout does.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tipCount;

    /**
     * The five nested binding fields each wrap the view found under their include id. Their
     * getRoot is that view, and their own fields come only from that subtree.
     */
    @NonNull
    public final ItemTypeAllNetListBinding typeAllNet;

    @NonNull
    public final ItemTypeBuildingBinding typeBuilding;

    @NonNull
    public final ItemTypeSojournDayBinding typeDay;

    @NonNull
    public final ItemTypeNewSojournBinding typeNew;

    @NonNull
    public final ItemTypeSojournTargetBinding typeTarget;

    /**
     * Takes the nested binding objects, not the raw included views; bind builds each of them
     * before calling this.
     */
    private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull RadiusConstraintLayout newHomeChar, @NonNull RecyclerView recommendRec,
            @NonNull NestedScrollView scroll, @NonNull RadiusTextView search,
            @NonNull SmartRefreshLayout smart, @NonNull TextView tipCount,
            @NonNull ItemTypeAllNetListBinding typeAllNet,
            @NonNull ItemTypeBuildingBinding typeBuilding, @NonNull ItemTypeSojournDayBinding typeDay,
            @NonNull ItemTypeNewSojournBinding typeNew,
            @NonNull ItemTypeSojournTargetBinding typeTarget) {
        this.rootView = rootView;
        this.img = img;
        this.newHomeChar = newHomeChar;
        this.recommendRec = recommendRec;
        this.scroll = scroll;
        this.search = search;
        this.smart = smart;
        this.tipCount = tipCount;
        this.typeAllNet = typeAllNet;
        this.typeBuilding = typeBuilding;
        this.typeDay = typeDay;
        this.typeNew = typeNew;
        this.typeTarget = typeTarget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches by hand, so parent supplies layout params while
     * bind still receives the layout root rather than parent.
     */
    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // id is set before every lookup, including the five include ids, so a null breaks out with
        // the id of the first missing view in this order.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.new_home_char;
            RadiusConstraintLayout newHomeChar = ViewBindings.findChildViewById(rootView, id);
            if (newHomeChar == null) {
                break missingId;
            }

            id = R.id.recommend_rec;
            RecyclerView recommendRec = ViewBindings.findChildViewById(rootView, id);
            if (recommendRec == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.search;
            RadiusTextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tip_count;
            TextView tipCount = ViewBindings.findChildViewById(rootView, id);
            if (tipCount == null) {
                break missingId;
            }

            id = R.id.type_all_net;
            // Looked up as plain View because only the presence of the include id is checked here;
            // the nested binding does its own typed lookups.
            View typeAllNet = ViewBindings.findChildViewById(rootView, id);
            if (typeAllNet == null) {
                break missingId;
            }
            // Runs right after the null check and before the next id is set. If the included
            // layout lacks one of its own required views, the exception comes from the nested bind
            // and names that inner id, not type_all_net.
            ItemTypeAllNetListBinding binding_typeAllNet = ItemTypeAllNetListBinding.bind(typeAllNet);

            id = R.id.type_building;
            View typeBuilding = ViewBindings.findChildViewById(rootView, id);
            if (typeBuilding == null) {
                break missingId;
            }
            ItemTypeBuildingBinding binding_typeBuilding = ItemTypeBuildingBinding.bind(typeBuilding);

            id = R.id.type_day;
            View typeDay = ViewBindings.findChildViewById(rootView, id);
            if (typeDay == null) {
                break missingId;
            }
            ItemTypeSojournDayBinding binding_typeDay = ItemTypeSojournDayBinding.bind(typeDay);

            id = R.id.type_new;
            View typeNew = ViewBindings.findChildViewById(rootView, id);
            if (typeNew == null) {
                break missingId;
            }
            ItemTypeNewSojournBinding binding_typeNew = ItemTypeNewSojournBinding.bind(typeNew);

            id = R.id.type_target;
            View typeTarget = ViewBindings.findChildViewById(rootView, id);
            if (typeTarget == null) {
                break missingId;
            }
            ItemTypeSojournTargetBinding binding_typeTarget = ItemTypeSojournTargetBinding.bind(typeTarget);

            // Reached only when every plain view and every nested bind succeeded. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentNewHomeBinding((ConstraintLayout) rootView, img, newHomeChar,
                    recommendRec, scroll, search, smart, tipCount, binding_typeAllNet,
                    binding_typeBuilding, binding_typeDay, binding_typeNew, binding_typeTarget);
        }
        // Only the outer ids arrive here; a failure inside a nested bind has already thrown before
        // this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
