/*
 * Lists VIP plans and keeps a single selection in the items' own select flags. A tap marks the
 * tapped item, clears every other one, redraws all rows and then reports the item to funC.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemVipTcBinding
import com.teltavik.pmvideo.ui.newpage.entity.VipEntity

/**
 * VIP plans in a row; a tap selects that plan alone and passes it to funC.
 */
class VipTcAdapter(
    var mContext: Context,
    val funC: (VipEntity.DtoOut) -> Unit
) : RecyclerView.Adapter<VipTcAdapter.MyViewHolder>() {

    private var items: List<VipEntity.DtoOut> = listOf()

    fun setItems(list: List<VipEntity.DtoOut>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.levelName ?: ""
        // memberPrice is printed as is after the ¥ sign, with no number formatting.
        holder.binding.tvPrice.text = "¥${item.memberPrice}"
        // The selected state and the background both follow item.select and are set on every bind,
        // so recycled rows show their current item's state.
        holder.itemView.isSelected = item.select
        holder.itemView.setBackgroundResource(if (item.select) R.color.color_D1F6E9 else R.color.white)
        holder.itemView.setOnClickListener {
            // Comparison is by identity, so plans with equal values still count as different.
            // Tapping the second of three sets select to false, true, false.
            items.forEach { it.select = it === item }
            notifyDataSetChanged()
            // funC runs after the redraw is requested, and the tapped item is already marked
            // selected when it runs.
            funC(item)
        }
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVipTcBinding = ItemVipTcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
