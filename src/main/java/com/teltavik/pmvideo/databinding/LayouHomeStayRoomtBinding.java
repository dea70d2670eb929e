/*
 * Wraps a layout whose root is also its only bound view, a RadiusTextView, so getRoot and tvTag
 * return the same object. Both inflate overloads end in bind, and bind also accepts a view that
 * was inflated elsewhere.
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

public final class LayouHomeStayRoomtBinding implements ViewBinding {
    @NonNull
    private final RadiusTextView rootView;

    public final RadiusTextView tvTag;

    private LayouHomeStayRoomtBinding(@NonNull RadiusTextView rootView, RadiusTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public @NonNull RadiusTextView getRoot() {
        return rootView;
    }

    public static LayouHomeStayRoomtBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so its layout
        // attributes take effect only once a parent adds it.
        return inflate(inflater, null, false);
    }

    public static LayouHomeStayRoomtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layou_home_stay_roomt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayouHomeStayRoomtBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the tag view, so no child lookup is done. A root of any other type
        // fails here with ClassCastException.
        RadiusTextView tv_tag = (RadiusTextView) rootView;

        return new LayouHomeStayRoomtBinding((RadiusTextView) rootView, tv_tag);
    }
}
