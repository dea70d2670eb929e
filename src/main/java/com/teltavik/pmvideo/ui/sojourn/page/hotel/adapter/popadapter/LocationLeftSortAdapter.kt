/*
 * Binds SearchCityEntity areas into left-hand rows with the area name and selected state, and
 * shapes the backgrounds of the rows next to the selected one. The selected index is held here and
 * set from outside through setSelectPosition. A new index only takes effect when rows are next
 * bound, so callers must refresh the list after changing it.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemLocationSortLeftBinding
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity

class LocationLeftSortAdapter : BaseQuickAdapter<SearchCityEntity, LocationLeftSortAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemLocationSortLeftBinding = ItemLocationSortLeftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * This starts at 0. Before any call, only row 1 gets the rounded top corner, since no row sits
     * at position -1.
     */
    private var selectPosition = 0


    /**
     * The index is stored with no notify and no range check. A value outside the list just means
     * no row matches as a neighbour.
     */
    fun setSelectPosition(select:Int){
        selectPosition = select
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: SearchCityEntity?
    ) {
        val binding: ItemLocationSortLeftBinding = holder.binding
        if (item == null) return
        binding.itemTitle.text = item.areaName
        binding.itemTitle.isSelected = item.isSelect
        // The neighbours of the selected row round the corner that touches it. With selectPosition
        // 2, row 3 gets a 15f top-right radius and row 1 a 15f bottom-right radius. Other rows get
        // their layout background back.
        if(position==selectPosition+1){
            binding.itemBg.setBottomRightRadius(0f)
            binding.itemBg.setTopRightRadius(15f)
        }else if(position==selectPosition-1){
            binding.itemBg.setTopRightRadius(0f)
            binding.itemBg.setBottomRightRadius(15f)
        }else{
            binding.itemBg.setBackgroundResource(R.drawable.bg_state_select)
        }

        // This is applied after the background branch, so whichever background is in place
        // reflects the item's selected state.
        binding.itemBg.isSelected = item.isSelect
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)


    }
}
