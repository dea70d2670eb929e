/*
 * Binds hotel entries into selectable room cards, one card per item, through BaseQuickAdapter.
 * Each view holder inflates its own item binding. On bind, the card fills its cover, title tags,
 * facility chips, rating, address and price from the entity. A struck-through line price appears
 * only when a positive discount value is present. Because holders are recycled, every bind resets
 * the chips, the price visibility and the strike flag.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.base.base.widget.view.SelectRoomView
import com.teltavik.pmvideo.databinding.ItemSelectRoomBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotelChildEntity
import com.teltavik.pmvideo.utils.withBothTags

class SelectRoomAdapter :
    BaseQuickAdapter<HotelChildEntity, SelectRoomAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSelectRoomBinding = ItemSelectRoomBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        data: HotelChildEntity?
    ) {
        val binding = holder.binding
        data?.let {
            loadNormalImage(binding.itemCover, context, it.coverImage)
            // A value of 1 in isZy adds the "自营" tag; any other value passes an empty tag.
            val isSelfSupport = if (it.isZy == 1) "自营" else ""
            binding.itemName.text = withBothTags(it.houseTitle, isSelfSupport, it.options?.startType ?: "")
            // Recycled holders still hold the previous item's chips, so they are cleared before
            // new ones are added.
            binding.tags.removeAllViews()
            // Each comma-separated piece becomes one chip, so "a,b" gives two. No chips are added
            // when options or facilityStr is null.
            it.options?.facilityStr?.let { str ->
                str.split(",").forEach { tagStr ->
                    val tagView = SelectRoomView(context)
                    tagView.text = tagStr
                    binding.tags.addView(tagView)
                }
            }
            binding.rating.text = it.houseScore ?: "0"
            binding.commentCount.text = "· ${it.commentCount}点评"
            binding.info.text = it.detailAddress
            binding.night.text = it.options?.dayChange ?: ""
            binding.price.text = "${it.minPrice}"
            val discountPrice = it.minDespPrice
            // The line price shows only for a non-null value above zero; null, zero or a negative
            // value hides it.
            if (discountPrice != null && discountPrice > 0F) {
                binding.linePrice.visibleOrGone(true)
                // Whole numbers drop the decimal part: 199.0 shows as "199" and 199.5 stays
                // "199.5".
                val p = if (discountPrice % 1 == 0F) {
                    String.format("%.0f", discountPrice)
                } else {
                    discountPrice.toString()
                }
                binding.linePrice.text = "¥ $p"
                // The strike flag is OR-ed onto the existing paint flags so other flags survive.
                // The else branch masks it off again so a reused holder does not keep it.
                binding.linePrice.paint.flags = binding.linePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.linePrice.visibleOrGone(false)
                binding.linePrice.paint.flags = binding.linePrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            binding.isSave.visibleOrGone(it.isSave == 1)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = MyViewHolder(parent)


}
