/*
 * Binds RoomMenuEntity price ranges into rows. Each label is built from name as the lower bound
 * and desc as the upper bound, and isSelect drives the selected state.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemPriceSortBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class PriceSortAdapter() : BaseQuickAdapter<RoomMenuEntity, PriceSortAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemPriceSortBinding = ItemPriceSortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)



    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: RoomMenuEntity?
    ) {
        val binding: ItemPriceSortBinding = holder.binding
        if (item == null) return
        /**
         * An empty name means only an upper bound, so desc "200" gives "¥200以下". An empty desc
         * with name "500" gives "¥500以上". Both set, as name "200" and desc "500", gives
         * "¥200-500". If both are empty, the first branch is taken.
         */
        binding.itemTitle.text = if(item.name.isNullOrEmpty()){
            "¥"+item.desc+"以下"
        }else{
            if(item.desc.isNullOrEmpty()){
                "¥"+item.name+"以上"
            }else{
                "¥"+item.name+"-"+item.desc
            }
        }
        /**
         * The selection comes only from the item, so toggling isSelect and rebinding the row is
         * what changes the display.
         */
        binding.itemTitle.isSelected = item.isSelect
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)


    }
}
