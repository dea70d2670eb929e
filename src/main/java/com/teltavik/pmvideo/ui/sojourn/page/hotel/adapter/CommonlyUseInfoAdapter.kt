/*
 * Lists saved guests by name and ID number. When a row's delete control is tapped, it hands that
 * guest's id to the constructor callback; removing the row is left to the callback's owner.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemCommonlyUseInfoBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity

class CommonlyUseInfoAdapter(val funC:(Int)->Unit): BaseQuickAdapter<RoomGuestEntity, CommonlyUseInfoAdapter.MyViewHolder>() {

    class MyViewHolder(parent: ViewGroup, val binding: ItemCommonlyUseInfoBinding = ItemCommonlyUseInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root) {
    }

    override fun bindViewClickListener(viewHolder: CommonlyUseInfoAdapter.MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onBindViewHolder(holder: CommonlyUseInfoAdapter.MyViewHolder, position: Int, item: RoomGuestEntity?) {
        val binding = holder.binding
        item?.let {
            // This is rebound per row so the callback gets the id of the guest currently shown in
            // a reused holder.
            binding.rtvDelete.setOnClickListener { view->
                funC(it.guestInfoId)
            }
            binding.itemName.text = it.guestName
            // Only an empty ID string falls back to the placeholder text; a string of spaces is
            // shown as is.
            binding.itemIdCard.text = it.guestIdCard.takeIf { it.isNotEmpty() } ?:"未填写身份证号"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}
