/*
 * Binds the fragment_service layout, holding eight required child views as typed final fields.
 * inflate builds the tree and passes its root to bind, which looks each view up by id and hands
 * them to the private constructor. The first id not found ends bind with a NullPointerException
 * naming it, so a caller never receives a partly filled binding.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * A view binding class for the layout: fragment_service.xml.
 */
@SuppressWarnings("all")
public final class FragmentServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusTextView collectRtv;

    /**
     * Typed as the app's RadiusLinearLayout, like orderRll. The view under this id must be that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RadiusLinearLayout eatRll;

    @NonNull
    public final RadiusLinearLayout orderRll;

    @NonNull
    public final RadiusTextView reserveHomeStayRtv;

    @NonNull
    public final RadiusTextView reserveRoomRtv;

    @NonNull
    public final RadiusTextView roomServiceRtv;

    /**
     * The one plain TextView field; any TextView subclass under the title id satisfies bind.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final RadiusTextView whatToRtv;

    /**
     * Private, so instances come only from bind, which has already rejected null lookups; no
     * checks are repeated here.
     */
    private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusTextView collectRtv, @NonNull RadiusLinearLayout eatRll,
            @NonNull RadiusLinearLayout orderRll,
            @NonNull RadiusTextView reserveHomeStayRtv,
            @NonNull RadiusTextView reserveRoomRtv, @NonNull RadiusTextView roomServiceRtv,
            @NonNull TextView title, @NonNull RadiusTextView whatToRtv) {
        this.rootView = rootView;
        this.collectRtv = collectRtv;
        this.eatRll = eatRll;
        this.orderRll = orderRll;
        this.reserveHomeStayRtv = reserveHomeStayRtv;
        this.reserveRoomRtv = reserveRoomRtv;
        this.roomServiceRtv = roomServiceRtv;
        this.title = title;
        this.whatToRtv = whatToRtv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root instead of parent. The
     * manual addView then attaches that root, and parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // id always holds the id of the lookup in progress. For example, if title is the only id
        // missing, six lookups pass, the break leaves id equal to R.id.title, and the message ends
        // with its resource name.
        missingId: {
            id = R.id.collect_rtv;
            RadiusTextView collectRtv = ViewBindings.findChildViewById(rootView, id);
            if (collectRtv == null) {
                break missingId;
            }

            id = R.id.eat_rll;
            RadiusLinearLayout eatRll = ViewBindings.findChildViewById(rootView, id);
            if (eatRll == null) {
                break missingId;
            }

            id = R.id.order_rll;
            RadiusLinearLayout orderRll = ViewBindings.findChildViewById(rootView, id);
            if (orderRll == null) {
                break missingId;
            }

            id = R.id.reserve_home_stay_rtv;
            RadiusTextView reserveHomeStayRtv = ViewBindings.findChildViewById(rootView, id);
            if (reserveHomeStayRtv == null) {
                break missingId;
            }

            id = R.id.reserve_room_rtv;
            RadiusTextView reserveRoomRtv = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoomRtv == null) {
                break missingId;
            }

            id = R.id.room_service_rtv;
            RadiusTextView roomServiceRtv = ViewBindings.findChildViewById(rootView, id);
            if (roomServiceRtv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.what_to_rtv;
            RadiusTextView whatToRtv = ViewBindings.findChildViewById(rootView, id);
            if (whatToRtv == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast still requires rootView to be
            // a ConstraintLayout.
            return new FragmentServiceBinding((ConstraintLayout) rootView, collectRtv, eatRll,
                    orderRll, reserveHomeStayRtv, reserveRoomRtv, roomServiceRtv, title,
                    whatToRtv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
