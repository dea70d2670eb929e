/*
 * A BaseQuickAdapter of strings whose holder inflates its own ItemCuratorRecBinding through a
 * default constructor argument, so onCreateViewHolder only needs to pass the parent.
 */
package com.teltavik.pmvideo.ui.sojourn.page.curator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemCuratorRecBinding

class CuratorRecAdapter :
    BaseQuickAdapter<String, CuratorRecAdapter.MyViewHolder>() {
    /**
     * The BaseQuickAdapter signature allows a null item.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        val binding = holder.binding

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The layout is inflated with attachToRoot false, so RecyclerView attaches the view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCuratorRecBinding = ItemCuratorRecBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Click wiring is left entirely to BaseQuickAdapter.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
}
