/*
 * Binds each identity level to item_village_identity. Every drawable, text and visibility comes
 * from the entity, so the adapter keeps no state beyond the onOpenVip callback. Benefit rows are
 * rebuilt as TextViews with a start icon on every bind.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.LevelBOListEntity

/**
 * 找村身份 levels as updateVillageIdentityLevels prepared them: background, icons, name, the
 * current-level tag, the benefit list, and 开通会员 (onOpenVip) where isShowOpenVip.
 */
class VillageIdentityAdapter(private val onOpenVip: () -> Unit) :
    BaseQuickAdapter<LevelBOListEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LevelBOListEntity?) {
        // A null item is skipped, and the recycled view keeps whatever it last showed.
        item ?: return
        holder.itemView.setBackgroundResource(item.bgRes)
        holder.getView<ImageView>(R.id.level_icon).setImageResource(item.levelIconRes)
        holder.getView<ImageView>(R.id.diamond_icon).setImageResource(item.diamondIconRes)
        holder.getView<ImageView>(R.id.identity_img).setImageResource(item.identityImgRes)
        // The level text is "Lv" followed by circleLevel, a space and circleLevelName; level 3
        // gives "Lv3 " plus the name.
        holder.setText(R.id.level_name, "Lv${item.circleLevel} ${item.circleLevelName}")
        holder.getView<TextView>(R.id.level_state).apply {
            setBackgroundResource(item.statusBgRes)
            visibleOrGone(item.isCurrentLevel)
        }
        val benefits = holder.getView<LinearLayout>(R.id.benefit_ll)
        // Recycled holders still hold the previous level's benefit views, so they are removed
        // before adding this item's.
        benefits.removeAllViews()
        item.levelIconList.forEach { benefit ->
            benefits.addView(TextView(context).apply {
                text = benefit.name
                gravity = Gravity.CENTER_VERTICAL
                // The icon gap is 12 raw pixels.
                compoundDrawablePadding = 12
                // benefit.img is used as a drawable resource on the start side; the 0 values leave
                // the other sides without drawables.
                setCompoundDrawablesRelativeWithIntrinsicBounds(benefit.img, 0, 0, 0)
            })
        }
        holder.getView<View>(R.id.open_vip).apply {
            visibleOrGone(item.isShowOpenVip)
            // The listener is set on every bind, even when the view is hidden, and calls onOpenVip
            // without passing the item.
            setOnClickListener { onOpenVip() }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_village_identity, parent)
    }
}
