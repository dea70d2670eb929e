/*
 * Holds typed references to a close ImageView, a FlowLayout with ID flow_time and a title
 * TextView, all inside a RadiusConstraintLayout root. inflate builds the tree from the layout and
 * passes it to bind. bind looks up each child by ID and builds the binding only after all three
 * are found. Callers then reach the children through the public final fields instead of repeating
 * lookups.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout;

public final class LayoutArrivalTimePopBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;

    public final ImageView close;

    public final FlowLayout flowTime;

    public final TextView title;

    private LayoutArrivalTimePopBinding(@NonNull RadiusConstraintLayout rootView, ImageView close,
            FlowLayout flowTime, TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.flowTime = flowTime;
        this.title = title;
    }

    @Override
    public @NonNull RadiusConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutArrivalTimePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutArrivalTimePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params from it. Attaching happens
        // through addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_arrival_time_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutArrivalTimePopBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a break from the labeled block
        // leaves it naming the first missing view. For example, if close is found but flow_time is
        // not, the error names flow_time and title is never searched.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.flow_time;
            FlowLayout flowTime = ViewBindings.findChildViewById(rootView, id);
            if (flowTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutArrivalTimePopBinding((RadiusConstraintLayout) rootView, close,
                    flowTime, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
