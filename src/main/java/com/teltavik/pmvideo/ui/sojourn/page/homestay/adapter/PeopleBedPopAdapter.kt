/*
 * Renders the same count chips as NewPeopleBedPopAdapter but with the ItemPeopleBedItemBinding
 * layout. Each chip shows the count capped as "10+" and a people or bed unit chosen by type,
 * mirrors isSelect, and hands the tapped entity to funC.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemPeopleBedItemBinding
import com.teltavik.pmvideo.ui.sojourn.entity.PeopleBedEntity

class PeopleBedPopAdapter(val type: Int, val funC: (item: PeopleBedEntity) -> Unit): BaseQuickAdapter<PeopleBedEntity, PeopleBedPopAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: PeopleBedEntity?) {
        if (item != null) {
            val viewBind = holder.binding
            // Only type 1 selects "人"; any other value, including 0, falls through to "张".
            viewBind.itemText.text = "${if (item.count >10) "10+" else item.count}${if (type ==1) "人" else "张"}"
            viewBind.itemText.isSelected = item.isSelect
            // Set on the text view rather than itemView, so only taps on the label reach funC.
            viewBind.itemText.setOnClickListener {
                funC(item)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PeopleBedPopAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }
    class MyViewHolder(parent: ViewGroup, val binding: ItemPeopleBedItemBinding = ItemPeopleBedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
