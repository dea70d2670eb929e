/*
 * Renders ranked village cards from HotVillagesEntity items and numbers each card by its list
 * position. One RequestOptions built with the adapter is reused for every cover load. Each bind
 * fills all text fields and the cover from the current item alone, so rebinding a recycled holder
 * replaces what an earlier item showed; null items are skipped.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemSojournDayRankBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.utils.toWString

class SojournDayRankInfoAdapter :
    BaseQuickAdapter<HotVillagesEntity, SojournDayRankInfoAdapter.MyViewHolder>() {

    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(8f))
        )
    )

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSojournDayRankBinding =
            ItemSojournDayRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: HotVillagesEntity?
    ) {
        val binding = holder.binding
        item?.let {
            // A null ownHotel counts as 0, so only a non-zero value passes true for the room
            // badge.
            binding.hasRoom.visibleOrGone((it.ownHotel ?: 0) != 0)
            binding.itemName.text = item.villageName
            // The rank is one-based: position 0 shows TOP.1 and position 4 shows TOP.5.
            binding.itemRank.text = "TOP.${position + 1}"
            // The county is dropped when it matches the city: province P, city C and county C give
            // P·C, while county D gives P·C·D.
            binding.itemLocation.text =
                if (item.city == item.county) "${item.province}·${item.city}" else "${item.province}·${item.city}·${item.county}"
            binding.itemInfo.text = item.culturalFeature
            // Only an isFree value of 1 selects the first label; 0 or any other value selects the
            // second.
            binding.itemIsFree.text = if (item.isFree == 1) "门票" else "免费"
            binding.itemGoToCount.text = "想去·${item.favoritesCount.toWString()}人"
            binding.itemCover.loadRoundedCornerImage(
                context,
                it.villageLogo, options
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
}
