/*
 * Shows map search suggestions (Tip) in a RecyclerView list: each holder inflates its row binding
 * once, and binding copies the tip's name and district into the row's two text views.
 */
package com.teltavik.pmvideo.ui.amap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemMapSearchResultBinding

/** 地图搜索结果列表项适配器 */
class MapSearchResultAdapter : BaseQuickAdapter<Tip, MapSearchResultAdapter.MyViewHolder>() {
    /**
     * The row is inflated from the parent's context without attaching it, because RecyclerView
     * attaches the row itself; the default argument lets callers pass only the parent.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMapSearchResultBinding = ItemMapSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(
        viewHolder: MyViewHolder,
        viewType: Int
    ) {
        // This defers entirely to BaseQuickAdapter, so rows get only the base class's click
        // handling.
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Tip?) {
        val binding = holder.binding
        // For a null item nothing is written, so the texts from the holder's last binding stay
        // visible.
        item?.let {
            binding.itemName.text = it.name
            binding.itemSubName.text = it.district
        }

    }

}
