/*
 * Binds region entries as a row of titles whose look follows each item's isSelect flag. Selected
 * entries get the selected state, bold text and a visible itemBg. Others get default text and an
 * itemBg hidden through visibleOrInvisible. Nothing here changes isSelect, so the caller updates
 * the flags and refreshes the list.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRecommendTitleBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.RegionTreeDtoOut

class RecommendTitleAdapter() : BaseQuickAdapter<RegionTreeDtoOut, RecommendTitleAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RegionTreeDtoOut?) {
        item?.let {
            holder.binding.run {
                itemName.isSelected = item.isSelect
                itemName.text = item.originalName
                itemBg.visibleOrInvisible(item.isSelect)
                // Both branches set the typeface, because a reused holder would otherwise keep the
                // bold text from an earlier selected item.
                if (item.isSelect) {
                    itemName.setTypeface(null, Typeface.BOLD)
                } else {
                    itemName.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRecommendTitleBinding = ItemRecommendTitleBinding.inflate(LayoutInflater.from(parent.context), null, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
