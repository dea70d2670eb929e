/*
 * Renders village destination cards from HotVillagesEntity items, laid out like the day-rank
 * adapter but with no rank number. Each bind sets the name, location, feature text, fee label,
 * want-to-go count and cover from the item. One RequestOptions instance, created with the adapter,
 * is used for every image load, and null items are skipped.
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
import com.teltavik.pmvideo.databinding.ItemSojournTargetBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.utils.toWString

class SojournTargetInfoAdapter :
    BaseQuickAdapter<HotVillagesEntity, SojournTargetInfoAdapter.MyViewHolder>() {

    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(8f))
        )
    )

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSojournTargetBinding =
            ItemSojournTargetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: HotVillagesEntity?
    ) {
        val binding = holder.binding
        item?.let {
            // ownHotel is treated as 0 when null, so the room badge gets true only for non-zero
            // values.
            binding.hasRoom.visibleOrGone((it.ownHotel ?: 0) != 0)
            binding.itemName.text = item.villageName
            // Province, city and county are joined with a middle dot, and the county is left out
            // when it equals the city: P, C, C gives P·C.
            binding.itemLocation.text =
                if (item.city == item.county) "${item.province}·${item.city}" else "${item.province}·${item.city}·${item.county}"
            binding.itemInfo.text = item.culturalFeature
            // An isFree value of 1 picks the charged label, and any other value picks the free
            // label.
            binding.itemIsFree.text = if (item.isFree == 1) "收费" else "免费"
            binding.itemGoToCount.text = "${item.favoritesCount.toWString()}人想去"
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
