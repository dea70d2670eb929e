/*
 * Shows stay-purpose tabs, where each StayTargetEntity's isSelect sets the selected state and bold
 * typeface. The adapter never writes the flags; the caller updates them and notifies. Several tabs
 * look selected if several flags are true.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemSojournTargetTitleBinding
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity

/**
 * 旅居目的 tabs; the look follows each item's isSelect flag, which the host sets on click.
 */
class TargetTitleAdapter : BaseQuickAdapter<StayTargetEntity, TargetTitleAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: StayTargetEntity?) {
        item?.let {
            holder.binding.itemTargetTitle.text = it.title
            holder.binding.itemTargetTitle.isSelected = it.isSelect
            // Unselected rows are reset to the normal typeface, since holders move between
            // positions.
            holder.binding.itemTargetTitle.typeface = if (it.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemSojournTargetTitleBinding = ItemSojournTargetTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
