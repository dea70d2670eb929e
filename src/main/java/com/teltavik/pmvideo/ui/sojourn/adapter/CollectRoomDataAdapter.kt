/*
 * Shows the user's collected house listings as cards with cover, price, title, score, two tags and
 * a collect toggle. The adapter makes no decisions itself: a tap on the card goes to clickItemFunc
 * with the item, and a tap on the toggle goes to collectFunc with the item and its position. After
 * the owner changes an item's isSave, it can notify that position with the REFRESH_COLLECT
 * payload, and the four-argument bind then redraws only the toggle instead of the whole card.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemCollectRoomDataBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseEntity

/**
 * 收藏房源数据 adapter
 */
class CollectRoomDataAdapter(val clickItemFunc: (SearchHouseEntity) -> Unit, val collectFunc: (SearchHouseEntity, Int) -> Unit) : BaseQuickAdapter<SearchHouseEntity, CollectRoomDataAdapter.MyViewHolder>() {

    companion object {
        /**
         * Payload key that must match the value the owner passes when notifying a changed
         * position, or the partial refresh below is skipped.
         */
        const val REFRESH_COLLECT = "refresh_collect"
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder, position: Int, item: SearchHouseEntity?, payloads: List<Any>
    ) {
        // With this payload only the toggle's selected state and text change, so the cover image
        // is not loaded again; an empty payload list or any other payload goes to super for the
        // normal bind.
        if (payloads.isNotEmpty() && payloads.contains(REFRESH_COLLECT)) {
            item?.apply {  //拿到当前项数据
                // isSave of 1 counts as collected; any other value, 0 included, shows the plain
                // collect state.
                holder.binding.collect.isSelected = isSave == 1
                holder.binding.collect.text = if (isSave == 1) "取消收藏" else "收藏"
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }

    }

    /**
     * Inflates the item layout against parent without attaching it, because RecyclerView attaches
     * the view itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemCollectRoomDataBinding = ItemCollectRoomDataBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SearchHouseEntity?) {
        holder.binding.apply {
            item?.apply {  //拿到当前项数据
                // Price and unit share one selected state that is on for every houseType except 1,
                // so the layout can style the two kinds of listing differently.
                itemPrice.isSelected = houseType != 1
                itemUnit.isSelected = houseType != 1
                //图片
                itemCover.loadNormalImage(context, coverImage)
                //价格
                itemPrice.text = minPrice.toString()
                //房源标题
                itemName.text = houseTitle
                //房源评分
                itemScore.text = "${houseScore}分"
                //标签
                if (houseType == 1) {
                    itemFirstTag.text = options?.startType ?: ""
                    // Only the first comma-separated facility is shown, e.g. facilityStr "a,b,c"
                    // gives the tag "a".
                    val labelArr = (options?.facilityStr ?: "").split(",")//设施
                    itemSecondTag.visibleOrGone(labelArr.isNotEmpty())
                    itemSecondTag.text = labelArr.first()
                } else {
                    itemFirstTag.text = options?.rentType ?: ""
                    itemSecondTag.text = options?.dayChange ?: ""
                }
                collect.isSelected = isSave == 1
                collect.text = if (isSave == 1) "取消收藏" else "收藏"
                // The position is captured when the card is bound and handed to collectFunc, so
                // the owner can update that item and notify the same position.
                collect.setOnClickListener {
                    collectFunc(this, position)
                }

                // The whole card opens the listing; the toggle has its own listener above.
                holder.itemView.setOnClickListener {  //整个房源条目点击
                    clickItemFunc(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
