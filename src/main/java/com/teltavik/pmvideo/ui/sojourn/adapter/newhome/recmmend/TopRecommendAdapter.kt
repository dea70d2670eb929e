/*
 * Binds top village entries as cards that show a type label and a cover image, each drawn on the
 * background supplied when the adapter is built.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemTopRecommendBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.NewHomeTopVillageEntity

/**
 * bg is a single GradientDrawable instance set on every card, so a change to it shows on all of
 * them.
 */
class TopRecommendAdapter(val bg: GradientDrawable) : BaseQuickAdapter<NewHomeTopVillageEntity, TopRecommendAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: NewHomeTopVillageEntity?) {
        item?.let {
            holder.binding.run {
                // villageType 1, 2 and 3 map to the sojourn-village, 4A and 5A labels. Any other
                // value clears the label, so a reused holder shows no stale type.
                itemTypeName.text = when (item.villageType) {
                    1 -> "旅居村"
                    2 -> "4A景区"
                    3 -> "5A景区"
                    else -> ""
                }
                itemBg.background = bg
                itemCover.loadNormalImage(context, item.villageLogo)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemTopRecommendBinding = ItemTopRecommendBinding.inflate(LayoutInflater.from(parent.context), null, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
