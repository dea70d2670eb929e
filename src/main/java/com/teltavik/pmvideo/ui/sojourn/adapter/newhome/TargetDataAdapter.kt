/*
 * Binds each HotVillagesEntity to a destination card with a name, cultural feature text, a
 * location, a want-to-go count, a cover image and a room marker. The base adapter creates holders
 * that inflate their own layout and calls onBindViewHolder for each position to fill them.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemTypeTargetDataItemBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.utils.toWString

class TargetDataAdapter() : BaseQuickAdapter<HotVillagesEntity, TargetDataAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        holder.binding.apply {
            // With a null item nothing is set, so a recycled holder keeps the text and image it
            // showed before.
            item?.let { entity ->
                visibleOrGone(hasRoom, (entity.ownHotel ?: 0) != 0)
                targetName.text = entity.villageName.toString()
                targetInfo.text = entity.culturalFeature
                // The county is left out when it equals the city: province P, city C and county C
                // give "P·C", while county D gives "P·C·D".
                targetLocation.text = if (entity.city == entity.county) "${entity.province}·${entity.city}" else "${entity.province}·${entity.city}·${entity.county}"
                targetGoCount.text = "想去·${entity.favoritesCount.toWString()}人"
                targetCover.loadNormalImage(context, entity.villageLogo)
            }
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeTargetDataItemBinding = ItemTypeTargetDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
