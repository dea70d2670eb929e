/*
 * Gives typed access to a layout whose root view is a RadiusTextView, exposed both as getRoot and
 * as tvTag. Every creation path goes through bind, which casts the root once and stores it twice.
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

public final class LayouRoomCommentBinding implements ViewBinding {
    @NonNull
    private final RadiusTextView rootView;

    public final RadiusTextView tvTag;

    private LayouRoomCommentBinding(@NonNull RadiusTextView rootView, RadiusTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public @NonNull RadiusTextView getRoot() {
        return rootView;
    }

    public static LayouRoomCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayouRoomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the inflater build layout params for the root without attaching
        // it. Attaching is left to the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layou_room_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayouRoomCommentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root directly means the layout must keep a RadiusTextView as its top
        // element. Any other root type throws ClassCastException.
        RadiusTextView tv_tag = (RadiusTextView) rootView;

        return new LayouRoomCommentBinding((RadiusTextView) rootView, tv_tag);
    }
}
