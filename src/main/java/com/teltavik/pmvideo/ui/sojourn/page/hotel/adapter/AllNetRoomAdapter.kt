/*
 * Binds a list of recommended room entities into inflated item views and reports a tapped row's
 * entity through the constructor callback. Each bind fills text and image fields with null-safe
 * fallbacks. It shows a struck-through original price only when one above zero exists, and resets
 * that state otherwise because holders are reused.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemAllNetRoomBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendDataEntity

class AllNetRoomAdapter(val funC:(RecommendDataEntity)->Unit): BaseQuickAdapter<RecommendDataEntity, AllNetRoomAdapter.MyViewHolder>() {

    class MyViewHolder(parent: ViewGroup, val binding: ItemAllNetRoomBinding = ItemAllNetRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root) {
    }

    override fun bindViewClickListener(viewHolder: AllNetRoomAdapter.MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onBindViewHolder(holder: AllNetRoomAdapter.MyViewHolder, position: Int, item: RecommendDataEntity?) {
        val binding = holder.binding
        item?.let {
            // The badge is visible only when isZy is exactly 1; every other value hides it.
            binding.isSelf.visibleOrGone(it.isZy == 1)
            binding.itemCover.loadNormalImage(context, it.coverImage ?: "")
            binding.itemScore.text = (it.houseScore?:0.0).toString()
            // A null count falls back to 0.0, so that case reads as 0.0 in front of the suffix.
            binding.itemCommentCount.text = "${it.commentCount?:0.0}条评论"
            binding.itemName.text = it.houseTitle?:""
            binding.itemMoney.text = it.minPrice?.toString()?:0.toString()

            val minDespPrice = it.minDespPrice
            if(minDespPrice != null && minDespPrice>0){
                // Whole values drop the decimal part, so 199.0 prints as 199, while 199.5 keeps
                // toString and prints 199.5.
                val itemDiscountText = if(minDespPrice%1==0f){String.format("%.0f", minDespPrice) }else{minDespPrice.toString() }
                binding.itemDiscount.visibleOrGone(true)
                binding.itemDiscount.text = "¥$itemDiscountText"
                // strike through the original price
                binding.itemDiscount.paint.flags = binding.itemDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                binding.itemDiscount.visibleOrGone(false)
                // Clearing the flag matters because a recycled holder may still carry the
                // strike-through from an earlier discounted row.
                binding.itemDiscount.paint.flags = binding.itemDiscount.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // This is set on every bind so the listener captures this row's entity rather than the
            // one a reused holder showed before.
            holder.itemView.setOnClickListener { view->
                funC(it)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}
