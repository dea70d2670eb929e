/*
 * Binds the home-stay recommendation list. Each row shows a cover, a title, a room/occupancy/area
 * line, optional rent-type and day-change labels, the lowest price and, when positive, a
 * struck-through minDespPrice. Row taps go to funC with the entity, and heart taps go to likeFunC.
 * A change notified with the REFRESH_COLLECT payload redraws only the heart from isSave and leaves
 * the other views as last bound.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendEntity

/**
 * 民宿首页 列表adapter
 */
class HomeStayAdapter(
    val funC: (item: HomeStayRecommendEntity?) -> Unit,
    val likeFunC: (id: Int, isCollect: Boolean, pos: Int) -> Unit
) :
    BaseQuickAdapter<HomeStayRecommendEntity, HomeStayAdapter.MyViewHolder>() {

    companion object {
        /**
         * Payload key checked in the four-argument onBindViewHolder; when present, the rebind is
         * limited to the heart's selected state.
         */
        const val REFRESH_COLLECT = "refresh_collect"
    }

    /**
     * Inflates the row against the parent's context without attaching it, since RecyclerView
     * attaches the returned itemView itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeStayBinding = ItemHomeStayBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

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

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: HomeStayRecommendEntity?,
        payloads: List<Any>
    ) {
        // A payload rebind skips image loading and listener setup; any other payload list,
        // including an empty one, runs the full three-argument bind.
        if (payloads.isNotEmpty() && payloads.contains(REFRESH_COLLECT)) {
            item?.run {
                holder.binding.itemLike.isSelected = isSave == 1
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HomeStayRecommendEntity?) {
        val binding = holder.binding

        item?.run {
           binding.ziYing.visibleOrGone(this.isZy == 1)
            binding.itemCover.loadNormalImage(context, coverImage)
            // Selected only when isSave is exactly 1; any other value shows the heart unselected.
            binding.itemLike.isSelected = isSave == 1
            binding.itemLike.setOnClickListener {
                binding.itemLike.isSelected = !binding.itemLike.isSelected
            }
            binding.itemName.text = houseTitle
            // A heart tap reports houseId, the heart's isSelected value at tap time and the
            // position captured when this row was bound.
            binding.itemLike.setOnClickListener {
                likeFunC.invoke(houseId, binding.itemLike.isSelected, position)
            }
            holder.itemView.setOnClickListener {
                funC.invoke(item)
            }
            // Adds the four room counts into one figure: 2 rooms, 1 WC, 1 kitchen and 0 balconies
            // give 4, shown as "4·宜住3人·80m²" when canInNum is 3 and rentArea is 80.
            val roomCountVal = options.numRoom + options.numWc + options.numKitchen + options.numBalcony
            binding.itemInfo.text = "${roomCountVal}·宜住${canInNum}人·${rentArea}m²"


            //出租类型
            if (options.rentType.isNullOrEmpty()) {
                // Each optional label is shown or hidden on every bind, so a recycled row never
                // keeps a label from an earlier item.
                binding.itemRentType.visibleOrGone(false)
            } else {
                binding.itemRentType.visibleOrGone(true)
                binding.itemRentType.text = options.rentType
            }

            if (options.dayChange.isNullOrEmpty()) {
                binding.itemRentDayChange.visibleOrGone(false)
            } else {
                binding.itemRentDayChange.visibleOrGone(true)
                binding.itemRentDayChange.text = options.dayChange
            }

            binding.itemMoney.text = "${minPrice}"

            if (minDespPrice != null && minDespPrice!! > 0) {
                binding.itemDiscount.visibleOrGone(true)
                binding.itemDiscountLine.visibleOrGone(true)
                // A whole float such as 128.0 leaves remainder 0 and prints as "128"; 99.5 keeps
                // its fraction through toString and prints as "99.5".
                val minDespPriceNew = if (minDespPrice!! % 1 == 0f) {
                    //整数不显示小数部分
                    String.format("%.0f", minDespPrice)
                } else {
                    minDespPrice.toString()
                }

                binding.itemDiscount.text = "¥${minDespPriceNew}"
                binding.itemDiscount.paint.flags =
                    binding.itemDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.itemDiscount.visibleOrGone(false)
                binding.itemDiscountLine.visibleOrGone(false)
                // The TextView is reused across items, so the strike-through flag is cleared here
                // rather than left from an earlier discounted row.
                binding.itemDiscount.paint.flags =
                    binding.itemDiscount.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }
}
