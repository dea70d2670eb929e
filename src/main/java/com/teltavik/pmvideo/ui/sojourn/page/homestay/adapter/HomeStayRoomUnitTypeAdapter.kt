/*
 * Shows the name of each RoomMenuEntity in a one-text row and passes the index of a tapped row to
 * funC. Unlike the rent list, it does not read isSelect, so this adapter draws no selected state.
 * Holders are inflated per row, and each bind resets the click listener.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemNewPeopleBedItemBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class HomeStayRoomUnitTypeAdapter(val funC: (Int) -> Unit) :
    BaseQuickAdapter<RoomMenuEntity, HomeStayRoomUnitTypeAdapter.MyViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * When item is null, the bind is skipped, so a reused row keeps its old text and listener.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomMenuEntity?) {
        item?.let {
            holder.binding.itemText.text = item.name
            // The listener captures the position of this bind and is replaced on every rebind.
            holder.itemView.setOnClickListener {
                funC(position)
            }
        }
    }
    class MyViewHolder(parent : ViewGroup,
                       val binding: ItemNewPeopleBedItemBinding = ItemNewPeopleBedItemBinding.inflate(
                           LayoutInflater.from(parent.context),parent,false
                       )) :
        RecyclerView.ViewHolder(binding.root)
}
