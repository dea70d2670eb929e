/*
 * Binds the activity_room_type_info layout to typed fields, so callers reach its views without
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves thirty-two required IDs beneath that root and either returns a fully populated instance
 * or throws with the first ID not found. The root must be a ConstraintLayout and serves as both
 * the private root and the public main field. Eight fields are RecyclerViews, each looked up right
 * after a TextView whose ID shares its prefix; the binding only holds them and sets no adapters or
 * content.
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
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmvideo.ui.newpage.weidget.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private; each of the thirty-three public
 * fields is final and set once there.
 */
public final class ActivityRoomTypeInfoBinding implements ViewBinding {
    /**
     * The same object as main; outside code reaches it through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * Typed as the app's Banner class, so the view declared under R.id.banner must be that class
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final View basicLine;

    @NonNull
    public final View bathroomLine;

    @NonNull
    public final View botShadow;

    @NonNull
    public final RadiusTextView currentPage;

    @NonNull
    public final TextView foodTime;

    @NonNull
    public final ImageView foodTimeImg;

    @NonNull
    public final View guestLine;

    @NonNull
    public final View hotLine;

    /**
     * Not found by ID; bind assigns the root itself, so main and getRoot() always return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final View matchingLine;

    @NonNull
    public final View mediaLine;

    @NonNull
    public final TextView reserve;

    @NonNull
    public final TextView reserveInfo;

    @NonNull
    public final TextView roomBasic;

    @NonNull
    public final RecyclerView roomBasicRec;

    @NonNull
    public final TextView roomBathroom;

    @NonNull
    public final RecyclerView roomBathroomRec;

    @NonNull
    public final TextView roomGuest;

    @NonNull
    public final RecyclerView roomGuestRec;

    @NonNull
    public final TextView roomHot;

    @NonNull
    public final RecyclerView roomHotRec;

    @NonNull
    public final TextView roomInfo;

    @NonNull
    public final RecyclerView roomInfoRec;

    @NonNull
    public final TextView roomMatching;

    @NonNull
    public final RecyclerView roomMatchingRec;

    @NonNull
    public final TextView roomMedia;

    @NonNull
    public final RecyclerView roomMediaRec;

    @NonNull
    public final TextView roomScenery;

    @NonNull
    public final RecyclerView roomSceneryRec;

    @NonNull
    public final RadiusTextView toReserve;

    @NonNull
    public final View topShadow;

    /**
     * Thirty-four positional arguments, with long runs of View, TextView and RecyclerView in a
     * row. A swap between two of the same type compiles and binds the wrong view, so keep this
     * order matched to the call at the end of bind. There are no null checks here, since bind
     * rejects any missing ID first.
     */
    private ActivityRoomTypeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull Banner banner, @NonNull View basicLine, @NonNull View bathroomLine,
            @NonNull View botShadow, @NonNull RadiusTextView currentPage, @NonNull TextView foodTime,
            @NonNull ImageView foodTimeImg, @NonNull View guestLine, @NonNull View hotLine,
            @NonNull ConstraintLayout main, @NonNull View matchingLine, @NonNull View mediaLine,
            @NonNull TextView reserve, @NonNull TextView reserveInfo, @NonNull TextView roomBasic,
            @NonNull RecyclerView roomBasicRec, @NonNull TextView roomBathroom,
            @NonNull RecyclerView roomBathroomRec, @NonNull TextView roomGuest,
            @NonNull RecyclerView roomGuestRec, @NonNull TextView roomHot,
            @NonNull RecyclerView roomHotRec, @NonNull TextView roomInfo,
            @NonNull RecyclerView roomInfoRec, @NonNull TextView roomMatching,
            @NonNull RecyclerView roomMatchingRec, @NonNull TextView roomMedia,
            @NonNull RecyclerView roomMediaRec, @NonNull TextView roomScenery,
            @NonNull RecyclerView roomSceneryRec, @NonNull RadiusTextView toReserve,
            @NonNull View topShadow) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.banner = banner;
        this.basicLine = basicLine;
        this.bathroomLine = bathroomLine;
        this.botShadow = botShadow;
        this.currentPage = currentPage;
        this.foodTime = foodTime;
        this.foodTimeImg = foodTimeImg;
        this.guestLine = guestLine;
        this.hotLine = hotLine;
        this.main = main;
        this.matchingLine = matchingLine;
        this.mediaLine = mediaLine;
        this.reserve = reserve;
        this.reserveInfo = reserveInfo;
        this.roomBasic = roomBasic;
        this.roomBasicRec = roomBasicRec;
        this.roomBathroom = roomBathroom;
        this.roomBathroomRec = roomBathroomRec;
        this.roomGuest = roomGuest;
        this.roomGuestRec = roomGuestRec;
        this.roomHot = roomHot;
        this.roomHotRec = roomHotRec;
        this.roomInfo = roomInfo;
        this.roomInfoRec = roomInfoRec;
        this.roomMatching = roomMatching;
        this.roomMatchingRec = roomMatchingRec;
        this.roomMedia = roomMedia;
        this.roomMediaRec = roomMediaRec;
        this.roomScenery = roomScenery;
        this.roomSceneryRec = roomSceneryRec;
        this.toReserve = toReserve;
        this.topShadow = topShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind; after either inflate overload this is the newly
        // inflated layout root, never the parent.
        return rootView;
    }

    @NonNull
    public static ActivityRoomTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without layout parameters from
        // any container and comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // the parent, which is what bind needs; the parent, when present, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_room_type_info, parent, false);
        // Attaching is done by hand, so when attachToParent is true the parent must be non-null,
        // as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach above, so if it throws, the inflated root is left inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRoomTypeInfoBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one breaks out and its ID is reported.
        int id;
missingId: {
            id = R.id.back_img;
            // findChildViewById's generic result is cast to ImageView at this assignment; a view
            // of another class under this ID throws ClassCastException rather than taking the
            // missing-ID path.
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.basic_line;
            // basic_line and the other *_line IDs, plus both shadow IDs, are typed as plain View,
            // so any view class is accepted there and only absence fails.
            View basicLine = ViewBindings.findChildViewById(rootView, id);
            if (basicLine == null) {
                break missingId;
            }

            id = R.id.bathroom_line;
            View bathroomLine = ViewBindings.findChildViewById(rootView, id);
            if (bathroomLine == null) {
                break missingId;
            }

            id = R.id.bot_shadow;
            View botShadow = ViewBindings.findChildViewById(rootView, id);
            if (botShadow == null) {
                break missingId;
            }

            id = R.id.current_page;
            RadiusTextView currentPage = ViewBindings.findChildViewById(rootView, id);
            if (currentPage == null) {
                break missingId;
            }

            id = R.id.food_time;
            TextView foodTime = ViewBindings.findChildViewById(rootView, id);
            if (foodTime == null) {
                break missingId;
            }

            id = R.id.food_time_img;
            ImageView foodTimeImg = ViewBindings.findChildViewById(rootView, id);
            if (foodTimeImg == null) {
                break missingId;
            }

            id = R.id.guest_line;
            View guestLine = ViewBindings.findChildViewById(rootView, id);
            if (guestLine == null) {
                break missingId;
            }

            id = R.id.hot_line;
            View hotLine = ViewBindings.findChildViewById(rootView, id);
            if (hotLine == null) {
                break missingId;
            }

            // main is the root itself, not a child lookup, so id is not updated and no missing
            // check follows; a root that is not a ConstraintLayout fails here with
            // ClassCastException, and its place between hot_line and matching_line changes nothing
            // about which ID gets reported.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.matching_line;
            View matchingLine = ViewBindings.findChildViewById(rootView, id);
            if (matchingLine == null) {
                break missingId;
            }

            id = R.id.media_line;
            View mediaLine = ViewBindings.findChildViewById(rootView, id);
            if (mediaLine == null) {
                break missingId;
            }

            id = R.id.reserve;
            TextView reserve = ViewBindings.findChildViewById(rootView, id);
            if (reserve == null) {
                break missingId;
            }

            id = R.id.reserve_info;
            TextView reserveInfo = ViewBindings.findChildViewById(rootView, id);
            if (reserveInfo == null) {
                break missingId;
            }

            id = R.id.room_basic;
            TextView roomBasic = ViewBindings.findChildViewById(rootView, id);
            if (roomBasic == null) {
                break missingId;
            }

            id = R.id.room_basic_rec;
            // Lookup order decides only which ID is reported when several are absent: if
            // room_basic and room_basic_rec were both missing, the message names room_basic
            // because it is checked first.
            RecyclerView roomBasicRec = ViewBindings.findChildViewById(rootView, id);
            if (roomBasicRec == null) {
                break missingId;
            }

            id = R.id.room_bathroom;
            TextView roomBathroom = ViewBindings.findChildViewById(rootView, id);
            if (roomBathroom == null) {
                break missingId;
            }

            id = R.id.room_bathroom_rec;
            RecyclerView roomBathroomRec = ViewBindings.findChildViewById(rootView, id);
            if (roomBathroomRec == null) {
                break missingId;
            }

            id = R.id.room_guest;
            TextView roomGuest = ViewBindings.findChildViewById(rootView, id);
            if (roomGuest == null) {
                break missingId;
            }

            id = R.id.room_guest_rec;
            RecyclerView roomGuestRec = ViewBindings.findChildViewById(rootView, id);
            if (roomGuestRec == null) {
                break missingId;
            }

            id = R.id.room_hot;
            TextView roomHot = ViewBindings.findChildViewById(rootView, id);
            if (roomHot == null) {
                break missingId;
            }

            id = R.id.room_hot_rec;
            RecyclerView roomHotRec = ViewBindings.findChildViewById(rootView, id);
            if (roomHotRec == null) {
                break missingId;
            }

            id = R.id.room_info;
            TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
            if (roomInfo == null) {
                break missingId;
            }

            id = R.id.room_info_rec;
            RecyclerView roomInfoRec = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoRec == null) {
                break missingId;
            }

            id = R.id.room_matching;
            TextView roomMatching = ViewBindings.findChildViewById(rootView, id);
            if (roomMatching == null) {
                break missingId;
            }

            id = R.id.room_matching_rec;
            RecyclerView roomMatchingRec = ViewBindings.findChildViewById(rootView, id);
            if (roomMatchingRec == null) {
                break missingId;
            }

            id = R.id.room_media;
            TextView roomMedia = ViewBindings.findChildViewById(rootView, id);
            if (roomMedia == null) {
                break missingId;
            }

            id = R.id.room_media_rec;
            RecyclerView roomMediaRec = ViewBindings.findChildViewById(rootView, id);
            if (roomMediaRec == null) {
                break missingId;
            }

            id = R.id.room_scenery;
            TextView roomScenery = ViewBindings.findChildViewById(rootView, id);
            if (roomScenery == null) {
                break missingId;
            }

            id = R.id.room_scenery_rec;
            RecyclerView roomSceneryRec = ViewBindings.findChildViewById(rootView, id);
            if (roomSceneryRec == null) {
                break missingId;
            }

            id = R.id.to_reserve;
            // Declared as RadiusTextView, like currentPage, so the layout must put that class or a
            // subclass under both IDs or the cast at this assignment throws.
            RadiusTextView toReserve = ViewBindings.findChildViewById(rootView, id);
            if (toReserve == null) {
                break missingId;
            }

            id = R.id.top_shadow;
            // Last check; a missing top_shadow is reported only when all thirty-one earlier IDs
            // were found.
            View topShadow = ViewBindings.findChildViewById(rootView, id);
            if (topShadow == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups returned a view; the root cast here cannot
            // fail, because the same cast already succeeded for main.
            return new ActivityRoomTypeInfoBinding((ConstraintLayout) rootView, backImg, banner,
                    basicLine, bathroomLine, botShadow, currentPage, foodTime, foodTimeImg, guestLine,
                    hotLine, main, matchingLine, mediaLine, reserve, reserveInfo, roomBasic,
                    roomBasicRec, roomBathroom, roomBathroomRec, roomGuest, roomGuestRec, roomHot,
                    roomHotRec, roomInfo, roomInfoRec, roomMatching, roomMatchingRec, roomMedia,
                    roomMediaRec, roomScenery, roomSceneryRec, toReserve, topShadow);
        }
        // id still holds the ID whose lookup failed, because each step sets it before searching.
        // The name comes back in package:type/entry form, such as "com.teltavik.pmvideo:id/reserve".
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of both inflate overloads; with attachToParent true the root is already
        // in the parent when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
