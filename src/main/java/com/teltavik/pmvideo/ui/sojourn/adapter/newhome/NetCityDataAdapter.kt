/*
 * Fills a ranked list of HotVillagesEntity items, each showing its rank number, name, province and
 * county, a want-to-go count and a rounded cover. Ranks come from the adapter position rather than
 * from the entity, and the first three get colours picked by position. Each holder keeps the rank
 * colour its layout had when inflated, so binding can put that colour back. One set of image
 * options is shared by every bind.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemTypeNetCityDataItemBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.utils.toWString

/**
 * 网红打卡列表类型
 */
class NetCityDataAdapter : BaseQuickAdapter<HotVillagesEntity, NetCityDataAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        holder.binding.apply {
            item?.let { entity ->
                cityName.text = entity.villageName.toString()

                // Only ranks one to three get a highlight colour, one per position 0, 1 and 2.
                // Later positions get back the rank colour the layout gave at creation.
                if (position < 3) {
                    cityRank.setTextColor(ContextCompat.getColor(context, when (position) {
                        0 -> R.color.color_30924A
                        1 -> R.color.color_E8E471
                        else -> R.color.color_E3B447
                    }))
                } else {
                    // Holders are recycled, so without this reset a holder last bound at position
                    // 0 and reused at position 5 would keep the highlight colour.
                    cityRank.setTextColor(holder.defaultRankColors)
                }
                visibleOrGone(hasRoom, (entity.ownHotel ?: 0) != 0)
                // Position 0 shows "1" and position 4 shows "5".
                cityRank.text = (position + 1).toString()
                cityLocation.text = "${entity.province}·${entity.county}"
                cityGoToCount.text = "想去·${entity.favoritesCount.toWString()}人"
                cityCover.loadRoundedCornerImage(context, entity.villageLogo, options)
            }
        }
    }

    /**
     * Built once per adapter. It centre-crops the cover and then rounds its corners with an 8dp
     * radius converted to pixels, in that order.
     */
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(8f))
        )
    )

    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeNetCityDataItemBinding = ItemTypeNetCityDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        // Read right after inflation, before any bind has changed the rank text colour.
        val defaultRankColors = binding.cityRank.textColors
    }
}
