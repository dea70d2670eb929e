/*
 * Binds the activity_scan layout to typed fields for an ImageView, a CameraX PreviewView, a
 * TitleBarView and a ViewfinderView. Both inflate overloads pass the inflated root to bind. bind
 * resolves four required IDs and either returns a populated instance or throws naming the first
 * one missing. The root must be a FrameLayout and is reachable only through getRoot, with no
 * public field of its own.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFlashlight;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final ViewfinderView viewfinderView;

    private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
            @NonNull PreviewView previewView, @NonNull TitleBarView titleBarView,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
        this.titleBarView = titleBarView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root comes back unattached and without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
        // for bind to work on.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one breaks out and its ID is reported.
        int id;
missingId: {
            id = R.id.ivFlashlight;
            ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException at this cast, after every lookup has passed.
            return new ActivityScanBinding((FrameLayout) rootView, ivFlashlight, previewView,
                    titleBarView, viewfinderView);
        }
        // Each step assigns id before its lookup, so here it names the view that was not found,
        // which getResourceName renders as, for example, com.teltavik.pmvideo:id/previewView.
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of both inflate overloads; with attachToParent true the root has already
        // been added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
