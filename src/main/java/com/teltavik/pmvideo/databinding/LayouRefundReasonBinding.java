/*
 * Binds a layout made of a single RadiusTextView that is both the root and tvTag. inflate builds
 * the view and optionally adds it to a parent, then hands it to bind, which stores that one view
 * in both fields.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

public final class LayouRefundReasonBinding implements ViewBinding {
    @NonNull
    private final RadiusTextView rootView;

    public final RadiusTextView tvTag;

    private LayouRefundReasonBinding(@NonNull RadiusTextView rootView, RadiusTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public @NonNull RadiusTextView getRoot() {
        return rootView;
    }

    public static LayouRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayouRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and inflate returns the
        // root itself. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layou_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayouRefundReasonBinding bind(@NonNull View rootView) {
        // Fails fast with a named exception even though the parameter is marked @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RadiusTextView tv_tag = (RadiusTextView) rootView;

        return new LayouRefundReasonBinding((RadiusTextView) rootView, tv_tag);
    }
}
