/*
 * Shows recommended lodging cards from ItemJxDataEntity items and reports taps through the funC
 * callback passed to the constructor. Each bind shortens the title and area text to fixed lengths,
 * drops the decimal part of the price, and loads the cover with the shared rounded-corner options.
 * It then replaces the row's click listener so the listener captures the item just bound.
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
import com.teltavik.pmvideo.databinding.ItemSojournJxRecDataItemBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.sojourn.entity.ItemJxDataEntity

class SojournJXRecDataAdapter(
    val funC: ((ItemJxDataEntity) -> Unit)
) : BaseQuickAdapter<ItemJxDataEntity, SojournJXRecDataAdapter.MyViewHolder>() {

    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(10f))
        )
    )

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSojournJxRecDataItemBinding = ItemSojournJxRecDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: MyViewHolder, position: Int, item: ItemJxDataEntity?
    ) {
        val binding = holder.binding
        item?.let {
            // A title longer than 6 characters keeps its first 6 plus an ellipsis, so an
            // 8-character title shows 6 characters and ..., and a 6-character title shows
            // unchanged.
            binding.itemName.text =
                if (it.houseTitle.length > 6) it.houseTitle.substring(
                    0,
                    6
                ) + "..." else it.houseTitle
            // The area name is cut the same way at 2 characters, so a 3-character area shows 2
            // characters and .... The city name is never cut.
            binding.itemLocation.text =
                "${it.cityCodeName}·${if (it.areaCodeName.length > 2) it.areaCodeName.substring(0, 2) + "..." else it.areaCodeName}"
            // A price of 128.50 shows 128. A null minPrice becomes an empty string, which splits
            // into one empty part and so shows nothing.
            val split = (it.minPrice ?: "").split(".")
            binding.itemPrice.text = if (split.isNotEmpty()) split.first() else it.minPrice ?: ""
            binding.itemTag.text = it.houseDesc
            binding.itemCover.loadRoundedCornerImage(context, it.coverImage, options)

            // The listener is set on every bind so that a recycled holder calls funC with the item
            // it now shows.
            holder.itemView.setOnClickListener { _ ->
                funC.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
}
