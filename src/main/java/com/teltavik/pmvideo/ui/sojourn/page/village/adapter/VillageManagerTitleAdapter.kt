/*
 * Binds title tabs that show a name and a selection indicator. Selection state comes entirely from
 * each item's isSelect flag, because the adapter keeps no index of its own. The caller must update
 * the flags and refresh the list for a selection change to appear.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemPublishContentTitleBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.NetCityTitleEntity
import androidx.recyclerview.widget.RecyclerView

class VillageManagerTitleAdapter :
    BaseQuickAdapter<NetCityTitleEntity, VillageManagerTitleAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: NetCityTitleEntity?,
    ) {

        val binding = holder.binding
        binding.run {

            if (item != null) {
                itemTitle.text = item.name
                // The same flag drives both the title's selected state and the indicator's
                // visibility, so the two always agree after a bind.
                itemTitle.isSelected = item.isSelect
                itemSelect.visibleOrInvisible(item.isSelect)
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemPublishContentTitleBinding = ItemPublishContentTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
