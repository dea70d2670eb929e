/*
 * Shows VIP benefits, each an icon resource and a text, supplied whole through setItems. No code
 * here uses the stored mContext.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.databinding.ItemVipRightBinding
import com.teltavik.pmvideo.ui.newpage.entity.FlowContentEntity

/**
 * VIP benefits: icon and text.
 */
class VipRightAdapter(var mContext: Context) : RecyclerView.Adapter<VipRightAdapter.MyViewHolder>() {

    private var items: List<FlowContentEntity> = listOf()

    /**
     * Replaces the list reference and redraws every row; there is no per-item diffing.
     */
    fun setItems(list: List<FlowContentEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // resource is passed straight to setImageResource as a drawable id.
        holder.binding.ivIcon.setImageResource(items[position].resource)
        holder.binding.tvContent.text = items[position].content
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVipRightBinding = ItemVipRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
