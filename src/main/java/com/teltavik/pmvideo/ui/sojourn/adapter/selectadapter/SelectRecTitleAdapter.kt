/*
 * Lists region names from RegionTreeDtoOut items and draws an item as selected and bold when its
 * select flag is true. Flags are only read here, so the code that changes them must also notify
 * the adapter.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.selectadapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemSelectCityTitleBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RegionTreeDtoOut

/**
 * SelectCityPop's province column; the look follows each item's select flag, which the popup sets.
 */
class SelectRecTitleAdapter : BaseQuickAdapter<RegionTreeDtoOut, SelectRecTitleAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RegionTreeDtoOut?) {
        item?.let {
            holder.binding.itemTitle.text = it.name
            holder.binding.itemTitle.isSelected = it.select
            // The typeface is set on each bind, clearing bold left on a reused holder.
            holder.binding.itemTitle.typeface = if (it.select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    /**
     * Inflated from parent's context without attaching; RecyclerView attaches the root itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemSelectCityTitleBinding = ItemSelectCityTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
