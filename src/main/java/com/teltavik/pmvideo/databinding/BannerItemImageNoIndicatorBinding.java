/*
 * Wraps a layout whose whole content is a single ImageView, so the root and the cover field hold
 * the same view. Both inflate methods end in bind, which does no child search and only checks for
 * null and casts.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;

public final class BannerItemImageNoIndicatorBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView cover;

    private BannerItemImageNoIndicatorBinding(@NonNull ImageView rootView,
            @NonNull ImageView cover) {
        this.rootView = rootView;
        this.cover = cover;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemImageNoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemImageNoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent serves only to build the root's layout parameters; the
        // attach itself is done by addView below, and only when requested.
        View root = inflater.inflate(R.layout.banner_item_image_no_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup is needed because the cover is the root itself. A null root throws a
     * NullPointerException with the message rootView. A root that is not an ImageView makes the
     * cast throw ClassCastException.
     */
    @NonNull
    public static BannerItemImageNoIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView cover = (ImageView) rootView;

        return new BannerItemImageNoIndicatorBinding((ImageView) rootView, cover);
    }
}
