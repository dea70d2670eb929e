/*
 * Binds the fragment_video_recommend2 layout to its two required children, a SmartRefreshLayout
 * and a ViewPager2, under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * looks up both ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout: fragment_video_recommend2.xml.
 */
@SuppressWarnings("all")
public final class FragmentVideoRecommend2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stored only; no listener or adapter is set here for it or for the ViewPager2, so the caller
     * wires both up.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewpager;

    private FragmentVideoRecommend2Binding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the binding wraps the layout root rather than parent; parent
     * must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentVideoRecommend2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_recommend2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRecommend2Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // refresh_layout is checked before viewpager, so when both are absent the error names
        // refresh_layout.
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // both children were found.
            return new FragmentVideoRecommend2Binding((ConstraintLayout) rootView, refreshLayout,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
