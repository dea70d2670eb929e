/*
 * Binds second-level title rows for the mine section from IMUserContentTitleEntity items. Each row
 * shows the entity's creationType, and the title view's isSelected follows isSelect, so any
 * selector styling on that view can change with it. Click wiring is left entirely to the base
 * adapter.
 */
package com.teltavik.pmvideo.ui.newpage.adapter.minedata

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemMineChildTitleBinding
import com.teltavik.pmvideo.ui.im.entity.IMUserContentTitleEntity

/**
 * 我的模块二级标题
 */
class MineChildTitleAdapter(var mContext: Context) :
    BaseQuickAdapter<IMUserContentTitleEntity, MineChildTitleAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: IMUserContentTitleEntity?) {
        // item is force-unwrapped, so the adapter's data must hold no null entries.
        holder.binding.itemTitle.isSelected = item!!.isSelect
        holder.binding.itemTitle.text = item.creationType
    }
    /**
     * Only delegates to the base adapter's click wiring and adds no listener of its own.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    /**
     * The holder inflates ItemMineChildTitleBinding from the parent's context, not attached, as
     * RecyclerView adds the root.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMineChildTitleBinding =
            ItemMineChildTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
