/*
 * Shows home-stay entities as list rows for a BaseQuickAdapter, and sends like-icon taps and
 * village-name taps to the two callbacks given at construction. Each view holder inflates its own
 * row binding. onBindViewHolder fills in the title, cover, score, room info, prices and village.
 * It also attaches both click listeners again each time a row is bound.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemSearchHomeStayListBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayEntity
import com.teltavik.pmvideo.utils.withBothTags

/**
 * likeFunC gets the house id, the like icon's selected state at tap time and the bound position;
 * the adapter never flips that state itself. clickVillage gets the village id.
 */
class SelectHoneStayListAdapter(val likeFunC:(id:Int,isSelect:Boolean,position:Int)->Unit,val clickVillage:(id:Int)->Unit) :
    BaseQuickAdapter<HomeStayEntity, SelectHoneStayListAdapter.MyViewHolder>() {

    /**
     * The default argument inflates the row from the parent's context with attachToRoot false, so
     * RecyclerView attaches the root itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemSearchHomeStayListBinding = ItemSearchHomeStayListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )): RecyclerView.ViewHolder(binding.root)

    // 必须重写
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    // 绑定点击事件
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    // 处理数据
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HomeStayEntity?) {
        holder.binding.run {
            item?.run {
                // Only isZy == 1 adds a tag to the title; any other value passes an empty tag.
                val text = if (item.isZy == 1) {
                    "自营"
                } else {
                    ""
                }
                itemName.text = item.houseTitle.withBothTags(text,"")
                itemCover.loadNormalImage(context,item.coverImage)
                itemLike.isSelected = item.isSave==1
                homeStayScore.text = "${item.houseScore}分"
                // The four room counts are joined with no separator, so counts 2, 1, 1 and 0 give
                // "2110" before the "·" parts.
                itemInfo.text = "${item.options.numRoom}${item.options.numWc}${item.options.numKitchen}${item.options.numBalcony}·宜住${item.canInNum}人·${item.rentArea}m²"
                itemRentType.text = item.options.rentType
                itemRentDayChange.text = item.options.dayChange
                itemMoney.text = "${item.minPrice}"
                // The crossed-out original price shows only when it is non-null and positive. Both
                // views are hidden otherwise, so a recycled row never keeps an old price.
                if (item.minDespPrice!=null&&item.minDespPrice>0f){
                    itemDiscount.visibleOrGone(true)
                    itemDiscountLine.visibleOrGone(true)
                    // Whole values drop the decimals: 199.0 becomes "¥199", while 199.5 stays
                    // "¥199.5".
                    val s = if (item.minDespPrice%1==0f){
                        "%.0f".format(item.minDespPrice)
                    }else{
                        "${item.minDespPrice}"
                    }
                    itemDiscount.text = "¥$s"
                }else{
                    itemDiscount.visibleOrGone(false)
                    itemDiscountLine.visibleOrGone(false)
                }
                // The text is cleared first so a recycled holder doesn't show the previous row's
                // village when this item has none.
                holder.binding.villageName.text = ""
                item.villageName?.let {
                    holder.binding.villageName.text = it
                }
                holder.binding.villageName.setOnClickListener {
                    // A null villageId reaches the callback as -1.
                    clickVillage.invoke(item.villageId ?: -1)
                }
                img.visibleOrGone(!item.villageName.isNullOrEmpty())
                // The listener is replaced on each bind and captures the position from that bind.
                itemLike.setOnClickListener {
                    item.run {
                        likeFunC.invoke(houseId,itemLike.isSelected,position)
                    }
                }
            }
        }
    }

}
