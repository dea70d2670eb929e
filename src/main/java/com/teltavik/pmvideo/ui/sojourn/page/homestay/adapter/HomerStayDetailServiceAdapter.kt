/*
 * Lays out a list of service labels, giving items from index 3 onward an extra top margin and the
 * first three the margin the item layout was inflated with. Each holder records its inflated
 * margin at construction so onBindViewHolder can restore it when a recycled view moves back into
 * the first three positions.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemHomeStayDetailServiceItemBinding

class HomerStayDetailServiceAdapter: BaseQuickAdapter<String, HomerStayDetailServiceAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        if (item != null) {
            val viewBind = holder.binding
            // Both branches are needed: without the else, a holder that once showed index 3 or
            // later would keep the dp_15 margin after being rebound at positions 0 to 2.
            if (position > 2){
                viewBind.itemText.updateLayoutParams <ViewGroup.MarginLayoutParams>{
                    this.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
                }
            } else {
                viewBind.itemText.updateLayoutParams <ViewGroup.MarginLayoutParams>{
                    this.topMargin = holder.defaultTopMargin
                }
            }
            viewBind.itemText.text = item
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HomerStayDetailServiceAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemHomeStayDetailServiceItemBinding = ItemHomeStayDetailServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read right after inflation, before any bind has changed it, so it holds the margin from
         * the layout XML.
         */
        val defaultTopMargin = (binding.itemText.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }
}
