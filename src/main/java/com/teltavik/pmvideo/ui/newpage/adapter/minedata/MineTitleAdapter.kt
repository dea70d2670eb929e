/*
 * Binds first-level title tabs for the mine section from IMUserContentTitleEntity items. The
 * selected tab gets isSelected, 18dp text instead of 16dp, and a visible underline view.
 * Unselected tabs get all three reverted. After isSelect changes in the data, rebinding the rows
 * restores the correct style on every tab.
 */
package com.teltavik.pmvideo.ui.newpage.adapter.minedata

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemMineTitleBinding
import com.teltavik.pmvideo.ui.im.entity.IMUserContentTitleEntity
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone

/**
 * 我的模块一级标题
 */
class MineTitleAdapter(var mContext: Context) :
    BaseQuickAdapter<IMUserContentTitleEntity, MineTitleAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: IMUserContentTitleEntity?) {
        // item is force-unwrapped, so null entries in the data are not allowed.
        holder.binding.itemTitle.isSelected = item!!.isSelect
        holder.binding.itemTitle.text = item.creationType
        // COMPLEX_UNIT_DIP scales with screen density; on a density-3 screen, 18 becomes 54 px and
        // 16 becomes 48 px.
        holder.binding.itemTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (item.isSelect) 18f else 16f
        )
        // The underline is gone, not invisible, when the tab is unselected, so it takes no space
        // in the layout.
        holder.binding.itemSelectLine.visibleOrGone(item.isSelect)
    }
    /**
     * Only delegates to the base adapter's click wiring.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMineTitleBinding =
            ItemMineTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
