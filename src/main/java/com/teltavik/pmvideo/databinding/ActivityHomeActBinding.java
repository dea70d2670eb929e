/*
 * Binds the activity_home_act layout, which holds a WebView and a TitleBar inside a
 * ConstraintLayout root that is also exposed as main. inflate creates the tree and hands its root
 * to bind, which looks up both children and throws on the first one that is absent.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.TitleBar;

/**
 * A view binding
 */
public final class ActivityHomeActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView actWebView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TitleBar titleBarView;

    private ActivityHomeActBinding(@NonNull ConstraintLayout rootView, @NonNull WebView actWebView,
            @NonNull ConstraintLayout main, @NonNull TitleBar titleBarView) {
        this.rootView = rootView;
        this.actWebView = actWebView;
        this.main = main;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout root, not parent, is returned and
        // given to bind.
        View root = inflater.inflate(R.layout.activity_home_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeActBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still set.
        int id;
        missingId: {
            id = R.id.act_web_view;
            // The view under act_web_view must be a WebView; any other class fails the cast with
            // ClassCastException rather than giving null.
            WebView actWebView = ViewBindings.findChildViewById(rootView, id);
            if (actWebView == null) {
                break missingId;
            }

            // main is the root itself, so it needs no lookup and cannot trigger the missing-id
            // path.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title_bar_view;
            TitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            return new ActivityHomeActBinding((ConstraintLayout) rootView, actWebView, main, titleBarView);
        }
        // Only reached after a break. If title_bar_view is absent, id still holds
        // R.id.title_bar_view and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
