/*
 * Binds recommended homestay listings into cards showing cover image, title, rent type with guest
 * capacity, lowest price and an optional struck-through second price, and reports taps through the
 * funC callback. BaseQuickAdapter calls onCreateViewHolder to inflate each card once and
 * onBindViewHolder on every (re)bind, so all per-item state, including the click listener and
 * discount visibility, is set again on each bind.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayDetailRecommendBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendListEntity

class HomerStayDetailRecommendAdapter(val funC: (roomID: Int) -> Unit) :
    BaseQuickAdapter<HomeStayRecommendListEntity, HomerStayDetailRecommendAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HomeStayRecommendListEntity?) {
        if (item != null) {
            val viewBind = holder.binding
            // The listener is replaced on every bind, so a recycled card reports the houseId of
            // the item it currently shows.
            holder.itemView.setOnClickListener {
                funC(item.houseId)
            }
            loadNormalImage(viewBind.itemCover, context, item.coverImage ?: "")
            viewBind.itemName.text = item.houseTitle ?: ""
            // Example: rentType "整租" with canInNum 4 gives "整租·宜住4人".
            viewBind.itemInfo.text = "${item.options.rentType}·宜住${item.canInNum}人"
            viewBind.itemMoney.text = "¥${item.minPrice}"

            item.minDespPrice?.let {
                if (it > 0.0f) {
                    // Whole values drop the decimal: 199.0f shows "¥199" while 199.5f shows
                    // "¥199.5".
                    val priceText = if (it % 1 == 0f) {
                        "¥${it.toInt()}"
                    } else {
                        "¥$it"
                    }
                    viewBind.itemDiscount.text = priceText
                    viewBind.itemDiscount.paintFlags =
                        viewBind.itemDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    viewBind.itemDiscount.visibility = View.VISIBLE
                } else {
                    viewBind.itemDiscount.visibility = View.GONE
                }
            } ?: (item.minDespPrice == null).let {
                viewBind.itemDiscount.visibility = View.GONE
            }
        }

    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HomerStayDetailRecommendAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeStayDetailRecommendBinding = ItemHomeStayDetailRecommendBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
