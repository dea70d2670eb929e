/*
 * Binds the activity_free_room layout: a back image, a RecyclerView, a SmartRefreshLayout and a
 * title, plus the root itself as main. inflate creates the tree and passes its root to bind, which
 * either returns a binding with every field set or throws, naming the first id that is absent.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding
 */
public final class ActivityFreeRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView title;

    /**
     * Private, and reached only from bind once all four child lookups have succeeded.
     */
    private ActivityFreeRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull RecyclerView dataRec, @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout smart,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.dataRec = dataRec;
        this.main = main;
        this.smart = smart;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that the returned view is the layout root;
        // attaching, if asked for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_free_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeRoomBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still set.
        int id;
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.data_rec;
            // dataRec must be a RecyclerView: findChildViewById's result is cast to the declared
            // type, so a different view class under data_rec throws ClassCastException.
            RecyclerView dataRec = ViewBindings.findChildViewById(rootView, id);
            if (dataRec == null) {
                break missingId;
            }

            // The root doubles as main, so it is cast rather than looked up, and id stays at
            // data_rec until the next lookup.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityFreeRoomBinding((ConstraintLayout) rootView, backImg, dataRec, main, smart, title);
        }
        // Reached only through a break. If title is missing, for example, id holds R.id.title and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
