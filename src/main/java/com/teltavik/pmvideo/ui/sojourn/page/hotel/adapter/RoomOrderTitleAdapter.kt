/*
 * Binds order category tabs, each showing its name, a selected state taken from isSelect, and a
 * count badge.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomOrderTitleBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.OrderTypeEntity

class RoomOrderTitleAdapter : BaseQuickAdapter<OrderTypeEntity, RoomOrderTitleAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: OrderTypeEntity?) {
        val binding = holder.binding
        item?.let {
            binding.itemTitle.text = it.name
            binding.itemTitle.isSelected = item.isSelect
            // The badge shows only when count is above zero and the category code is not 40. Its
            // text is still set when the badge is hidden.
            binding.itemTipCount.visibleOrInvisible(it.count>0&&it.code!=40)
            // Counts above 99 collapse to "99+", so 150 shows "99+" while 99 shows "99".
            binding.itemTipCount.text = if (it.count>99)"99+" else it.count.toString()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The row is inflated from the parent's context with attachToRoot false, leaving the
     * attachment to RecyclerView.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomOrderTitleBinding = ItemRoomOrderTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
