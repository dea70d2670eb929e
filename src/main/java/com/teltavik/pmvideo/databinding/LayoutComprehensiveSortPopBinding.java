/*
 * Binds a layout rooted at a ConstraintLayout that holds two RecyclerViews, leftRec and rightRec,
 * the clear and confirm RadiusTextViews, and two plain Views, bg and transparentView. Both inflate
 * overloads route through bind. bind resolves the six children by ID in a fixed order and creates
 * the binding only when every one is present; otherwise it reports the first absent ID by resource
 * name. The fields are final, so each binding belongs to the one tree it was built from.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayoutComprehensiveSortPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bg and transparentView are declared as View, so the lookup accepts any view class under
     * those IDs.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final RadiusTextView clear;

    @NonNull
    public final RadiusTextView confirm;

    @NonNull
    public final RecyclerView leftRec;

    @NonNull
    public final RecyclerView rightRec;

    @NonNull
    public final View transparentView;

    private LayoutComprehensiveSortPopBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull RadiusTextView clear, @NonNull RadiusTextView confirm,
            @NonNull RecyclerView leftRec, @NonNull RecyclerView rightRec,
            @NonNull View transparentView) {
        this.rootView = rootView;
        this.bg = bg;
        this.clear = clear;
        this.confirm = confirm;
        this.leftRec = leftRec;
        this.rightRec = rightRec;
        this.transparentView = transparentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutComprehensiveSortPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root are not applied. Pass the container to the
        // three-argument overload to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutComprehensiveSortPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent, which is
        // what bind expects. Attaching is left to addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_comprehensive_sort_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutComprehensiveSortPopBinding bind(@NonNull View rootView) {
        // Updated before each lookup. If bg, clear and confirm exist but left_rec does not, the
        // break leaves id at R.id.left_rec, and right_rec and transparent_view are never searched.
        int id;
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.clear;
            RadiusTextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.confirm;
            RadiusTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.left_rec;
            RecyclerView leftRec = ViewBindings.findChildViewById(rootView, id);
            if (leftRec == null) {
                break missingId;
            }

            id = R.id.right_rec;
            RecyclerView rightRec = ViewBindings.findChildViewById(rootView, id);
            if (rightRec == null) {
                break missingId;
            }

            id = R.id.transparent_view;
            View transparentView = ViewBindings.findChildViewById(rootView, id);
            if (transparentView == null) {
                break missingId;
            }

            // leftRec and rightRec share a type, as do bg and transparentView, so their order here
            // must follow the constructor's parameters exactly. The cast also requires the layout
            // root to be a ConstraintLayout.
            return new LayoutComprehensiveSortPopBinding((ConstraintLayout) rootView, bg, clear,
                    confirm, leftRec, rightRec, transparentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
