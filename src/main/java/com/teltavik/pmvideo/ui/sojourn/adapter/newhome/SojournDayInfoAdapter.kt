/*
 * Shows up to three HotVillagesEntity items, each with a rank taken from its position, a name,
 * province and county, cultural feature text, a rounded cover and a room marker. getItemCount caps
 * what the base adapter displays, so only positions 0 to 2 are ever bound and ranks run from 1 to
 * 3.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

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
import com.teltavik.pmvideo.databinding.ItemTypeSojournDayInfoItemBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

class SojournDayInfoAdapter : BaseQuickAdapter<HotVillagesEntity, SojournDayInfoAdapter.MyViewHolder>() {

    // Shows at most the first three entries
    override fun getItemCount(items: List<HotVillagesEntity>): Int {
        // Five items give 3, two items give 2 and an empty list gives 0.
        return if (items.size < 3) items.size else 3
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        holder.binding.apply {
            item?.let { entity ->
                visibleOrGone(hasRoom, (entity.ownHotel ?: 0) != 0)
                sojournDatInfoName.text = entity.villageName.toString()
                sojournDatInfoRank.text = (position + 1).toString()
                sojournDatInfoLocation.text = "${entity.province}·${entity.county}"
                sojournDatInfoInfo.text = entity.culturalFeature
                sojournDatInfoCover.loadRoundedCornerImage(context, entity.villageLogo, options)
            }
        }
    }

    /**
     * Created once and reused for every cover, with the centre crop applied first and then 8dp
     * corners converted to pixels.
     */
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(8f))
        )
    )

    /**
     * Inflated with attachToRoot false since RecyclerView attaches the item view.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeSojournDayInfoItemBinding = ItemTypeSojournDayInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
