/*
 * Holds a binding for a one-view layout: the root RadiusTextView, which is also published as
 * tvTag. inflate creates the view from the layout and can add it to a given parent, and bind wraps
 * any existing view of that type.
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

public final class LayouSearchRoomViewBinding implements ViewBinding {
    @NonNull
    private final RadiusTextView rootView;

    public final RadiusTextView tvTag;

    private LayouSearchRoomViewBinding(@NonNull RadiusTextView rootView, RadiusTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public @NonNull RadiusTextView getRoot() {
        return rootView;
    }

    public static LayouSearchRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayouSearchRoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always returns the root rather than the parent because attachToRoot is false.
        // That matches what bind expects to receive.
        View root = inflater.inflate(R.layout.layou_search_room_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayouSearchRoomViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and tv_tag refer to the same object, so a change made through tvTag is a change
        // to getRoot.
        RadiusTextView tv_tag = (RadiusTextView) rootView;

        return new LayouSearchRoomViewBinding((RadiusTextView) rootView, tv_tag);
    }
}
