/*
 * Shows stay-day tabs by title and draws the tab at selectPosition as selected and bold.
 * StayDaysEntity has no flag, so selection is an index held here, and setting it rebinds every
 * row.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemTypeSojournDataItemBinding
import com.teltavik.pmvideo.ui.sojourn.entity.StayDaysEntity

/**
 * 旅居天数 tabs. StayDaysEntity has no selection flag, so the adapter keeps the selected position.
 */
class SojournDayTitleAdapter : BaseQuickAdapter<StayDaysEntity, SojournDayTitleAdapter.MyViewHolder>() {

    var selectPosition = 0
        set(value) {
            // Any assignment, even of the same value, rebinds every row so the highlight moves.
            // The index is not range-checked.
            field = value
            notifyDataSetChanged()
        }

    val selectItem: StayDaysEntity?
        get() = items.getOrNull(selectPosition)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: StayDaysEntity?) {
        item?.let {
            holder.binding.itemName.text = it.title
            holder.binding.itemName.isSelected = position == selectPosition
            holder.binding.itemName.typeface = if (position == selectPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeSojournDataItemBinding = ItemTypeSojournDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
