/*
 * Shows one city name per row from search results. On a row tap, it hands that city's name and
 * code to the constructor callback for the caller to act on.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomSelectCityBinding
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity

class RoomAllCityAdapter(var funC:(String,String)->Unit): BaseQuickAdapter<SearchCityEntity, RoomAllCityAdapter.MyViewHolder>() {

    class MyViewHolder(parent: ViewGroup, val binding: ItemRoomSelectCityBinding = ItemRoomSelectCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root) {
    }

    override fun bindViewClickListener(viewHolder: RoomAllCityAdapter.MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SearchCityEntity?) {
        val binding = holder.binding
        item?.let {
            binding.itemTitle.text = it.areaName
            // The listener is replaced on each bind so a reused holder reports the city it now
            // shows rather than one from an earlier position.
            holder.itemView.setOnClickListener { view->
                funC(it.areaName,it.areaCode)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        // Each holder inflates its own binding from the parent's context without attaching it,
        // which leaves attachment to RecyclerView.
        return MyViewHolder(parent)

    }

}
