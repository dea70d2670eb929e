/*
 * Holds typed references to the views of the fragment_mine layout, so callers read them as fields
 * instead of looking each one up by id. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each of thirty required child views by id in a fixed order, then passes
 * them, with the root cast to ConstraintLayout, to the private constructor. Every field is final
 * and set once, so a binding always describes the one tree it was built from. The first absent id
 * stops bind with a NullPointerException that names that id.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView;

/**
 * A view binding class for the layout: fragment_mine.xml.
 */
@SuppressWarnings("all")
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is the same object that was passed to bind,
     * only typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The RadiusTextView fields hold the app's own view class. If the layout put a view of another
     * class under this id, the assignment in bind would throw ClassCastException rather than
     * return a binding.
     */
    @NonNull
    public final RadiusTextView createVillage;

    @NonNull
    public final TextView foundationMenuTv;

    /**
     * Typed as the app's RadiusConstraintLayout, so the view under foundation_rcl must be of that
     * class for bind to succeed.
     */
    @NonNull
    public final RadiusConstraintLayout foundationRcl;

    /**
     * One of three RecyclerView fields, with rec and zsRec. Nothing here sets an adapter on them,
     * so whatever fills these lists is set up by the caller.
     */
    @NonNull
    public final RecyclerView foundationRec;

    @NonNull
    public final ImageView levelImg;

    @NonNull
    public final RadiusTextView login;

    @NonNull
    public final TextView loginTip;

    @NonNull
    public final RadiusTextView lookVillage;

    @NonNull
    public final TextView menuTv;

    @NonNull
    public final TextView menuTv2;

    /**
     * Typed as plain View, so only View methods are available without a cast. Any view class under
     * mine_bottom_view satisfies bind.
     */
    @NonNull
    public final View mineBottomView;

    @NonNull
    public final ImageView mineHeadImg;

    @NonNull
    public final TextView mineNotion;

    @NonNull
    public final TextView mineNotionTipCount;

    @NonNull
    public final TextView mineServicer;

    @NonNull
    public final TextView mineSet;

    @NonNull
    public final TextView mineUserName;

    @NonNull
    public final ImageView myVillage;

    @NonNull
    public final RadiusTextView openVip;

    /**
     * The only LinearLayout field, so the view under open_vip_ll must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout openVipLl;

    @NonNull
    public final TextView openVipTip;

    @NonNull
    public final RadiusTextView preemptVillage;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final RadiusConstraintLayout useRcl;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView userLevel;

    @NonNull
    public final View villageBg;

    @NonNull
    public final TextView villageCount;

    @NonNull
    public final TextView vipEndTime;

    @NonNull
    public final RecyclerView zsRec;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only non-null lookups.
     * The constructor itself checks nothing and just stores the references.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusTextView createVillage, @NonNull TextView foundationMenuTv,
            @NonNull RadiusConstraintLayout foundationRcl, @NonNull RecyclerView foundationRec,
            @NonNull ImageView levelImg, @NonNull RadiusTextView login,
            @NonNull TextView loginTip, @NonNull RadiusTextView lookVillage,
            @NonNull TextView menuTv, @NonNull TextView menuTv2, @NonNull View mineBottomView,
            @NonNull ImageView mineHeadImg, @NonNull TextView mineNotion,
            @NonNull TextView mineNotionTipCount, @NonNull TextView mineServicer,
            @NonNull TextView mineSet, @NonNull TextView mineUserName, @NonNull ImageView myVillage,
            @NonNull RadiusTextView openVip, @NonNull LinearLayout openVipLl,
            @NonNull TextView openVipTip, @NonNull RadiusTextView preemptVillage,
            @NonNull RecyclerView rec, @NonNull RadiusConstraintLayout useRcl,
            @NonNull TextView userInfo, @NonNull TextView userLevel, @NonNull View villageBg,
            @NonNull TextView villageCount, @NonNull TextView vipEndTime,
            @NonNull RecyclerView zsRec) {
        this.rootView = rootView;
        this.createVillage = createVillage;
        this.foundationMenuTv = foundationMenuTv;
        this.foundationRcl = foundationRcl;
        this.foundationRec = foundationRec;
        this.levelImg = levelImg;
        this.login = login;
        this.loginTip = loginTip;
        this.lookVillage = lookVillage;
        this.menuTv = menuTv;
        this.menuTv2 = menuTv2;
        this.mineBottomView = mineBottomView;
        this.mineHeadImg = mineHeadImg;
        this.mineNotion = mineNotion;
        this.mineNotionTipCount = mineNotionTipCount;
        this.mineServicer = mineServicer;
        this.mineSet = mineSet;
        this.mineUserName = mineUserName;
        this.myVillage = myVillage;
        this.openVip = openVip;
        this.openVipLl = openVipLl;
        this.openVipTip = openVipTip;
        this.preemptVillage = preemptVillage;
        this.rec = rec;
        this.useRcl = useRcl;
        this.userInfo = userInfo;
        this.userLevel = userLevel;
        this.villageBg = villageBg;
        this.villageCount = villageCount;
        this.vipEndTime = vipEndTime;
        this.zsRec = zsRec;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout. The value is the view bind cast,
     * so it is never null.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a container and is
     * not attached to one. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, then adds the root by hand. That way
     * parent still supplies the root's layout params, while the value bound is the layout root and
     * not parent, which is what inflate returns when it attaches.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so if a view is missing the exception is thrown
        // with the root already inside parent.
        return bind(root);
    }

    /**
     * Binds a tree that already exists, such as a view inflated elsewhere. rootView must be a
     * ConstraintLayout whose children carry all thirty ids below.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // id is set before each lookup, so a null result breaks out holding exactly that view's
        // id. Lookups run in a fixed order and the first missing one wins. For example, if
        // login_tip is absent, the first six lookups pass and the error names login_tip.
        missingId: {
            id = R.id.create_village;
            // findChildViewById searches the children of rootView, so an id carried by rootView
            // itself does not count as found.
            RadiusTextView createVillage = ViewBindings.findChildViewById(rootView, id);
            if (createVillage == null) {
                break missingId;
            }

            id = R.id.foundation_menu_tv;
            TextView foundationMenuTv = ViewBindings.findChildViewById(rootView, id);
            if (foundationMenuTv == null) {
                break missingId;
            }

            id = R.id.foundation_rcl;
            RadiusConstraintLayout foundationRcl = ViewBindings.findChildViewById(rootView, id);
            if (foundationRcl == null) {
                break missingId;
            }

            id = R.id.foundation_rec;
            RecyclerView foundationRec = ViewBindings.findChildViewById(rootView, id);
            if (foundationRec == null) {
                break missingId;
            }

            id = R.id.level_img;
            ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
            if (levelImg == null) {
                break missingId;
            }

            id = R.id.login;
            RadiusTextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login_tip;
            TextView loginTip = ViewBindings.findChildViewById(rootView, id);
            if (loginTip == null) {
                break missingId;
            }

            id = R.id.look_village;
            RadiusTextView lookVillage = ViewBindings.findChildViewById(rootView, id);
            if (lookVillage == null) {
                break missingId;
            }

            id = R.id.menu_tv;
            TextView menuTv = ViewBindings.findChildViewById(rootView, id);
            if (menuTv == null) {
                break missingId;
            }

            id = R.id.menu_tv_2;
            TextView menuTv2 = ViewBindings.findChildViewById(rootView, id);
            if (menuTv2 == null) {
                break missingId;
            }

            id = R.id.mine_bottom_view;
            View mineBottomView = ViewBindings.findChildViewById(rootView, id);
            if (mineBottomView == null) {
                break missingId;
            }

            id = R.id.mine_head_img;
            ImageView mineHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (mineHeadImg == null) {
                break missingId;
            }

            id = R.id.mine_notion;
            TextView mineNotion = ViewBindings.findChildViewById(rootView, id);
            if (mineNotion == null) {
                break missingId;
            }

            id = R.id.mine_notion_tip_count;
            TextView mineNotionTipCount = ViewBindings.findChildViewById(rootView, id);
            if (mineNotionTipCount == null) {
                break missingId;
            }

            id = R.id.mine_servicer;
            TextView mineServicer = ViewBindings.findChildViewById(rootView, id);
            if (mineServicer == null) {
                break missingId;
            }

            id = R.id.mine_set;
            TextView mineSet = ViewBindings.findChildViewById(rootView, id);
            if (mineSet == null) {
                break missingId;
            }

            id = R.id.mine_user_name;
            TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
            if (mineUserName == null) {
                break missingId;
            }

            id = R.id.my_village;
            ImageView myVillage = ViewBindings.findChildViewById(rootView, id);
            if (myVillage == null) {
                break missingId;
            }

            id = R.id.open_vip;
            RadiusTextView openVip = ViewBindings.findChildViewById(rootView, id);
            if (openVip == null) {
                break missingId;
            }

            id = R.id.open_vip_ll;
            LinearLayout openVipLl = ViewBindings.findChildViewById(rootView, id);
            if (openVipLl == null) {
                break missingId;
            }

            id = R.id.open_vip_tip;
            TextView openVipTip = ViewBindings.findChildViewById(rootView, id);
            if (openVipTip == null) {
                break missingId;
            }

            id = R.id.preempt_village;
            RadiusTextView preemptVillage = ViewBindings.findChildViewById(rootView, id);
            if (preemptVillage == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.use_rcl;
            RadiusConstraintLayout useRcl = ViewBindings.findChildViewById(rootView, id);
            if (useRcl == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_level;
            TextView userLevel = ViewBindings.findChildViewById(rootView, id);
            if (userLevel == null) {
                break missingId;
            }

            id = R.id.village_bg;
            View villageBg = ViewBindings.findChildViewById(rootView, id);
            if (villageBg == null) {
                break missingId;
            }

            id = R.id.village_count;
            TextView villageCount = ViewBindings.findChildViewById(rootView, id);
            if (villageCount == null) {
                break missingId;
            }

            id = R.id.vip_end_time;
            TextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
            if (vipEndTime == null) {
                break missingId;
            }

            id = R.id.zs_rec;
            RecyclerView zsRec = ViewBindings.findChildViewById(rootView, id);
            if (zsRec == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeed. The cast still throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentMineBinding((ConstraintLayout) rootView, createVillage,
                    foundationMenuTv, foundationRcl, foundationRec, levelImg, login, loginTip,
                    lookVillage, menuTv, menuTv2, mineBottomView, mineHeadImg, mineNotion,
                    mineNotionTipCount, mineServicer, mineSet, mineUserName, myVillage, openVip,
                    openVipLl, openVipTip, preemptVillage, rec, useRcl, userInfo, userLevel,
                    villageBg, villageCount, vipEndTime, zsRec);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, which keeps the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An incomplete layout surfaces as NullPointerException; no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
