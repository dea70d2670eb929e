/*
 * Renders province tabs from ProvinceEntity items, each showing showName. isSelect drives both the
 * selected state and a bold typeface, so whoever changes the flags must notify the adapter for the
 * look to change.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemTypeNetCityTitleItemBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity

/**
 * 全网 section's province tabs; the look follows each item's isSelect flag.
 */
class NetCityTitleAdapter : BaseQuickAdapter<ProvinceEntity, NetCityTitleAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ProvinceEntity?) {
        item?.let {
            holder.binding.itemName.text = it.showName
            holder.binding.itemName.isSelected = it.isSelect
            // The typeface is set on every bind, so reused holders drop an earlier bold.
            holder.binding.itemName.typeface = if (it.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    /**
     * The binding defaults to a fresh inflation into parent without attaching, so
     * onCreateViewHolder passes only parent.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeNetCityTitleItemBinding = ItemTypeNetCityTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
