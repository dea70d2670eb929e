/*
 * Shows a row of room-type titles and highlights each entry whose isSelect is true. A selected
 * entry marks its title as selected and shows the indicator image. Selection state lives in the
 * ReportCommentTypeEntity items, so the owner changes isSelect and notifies the adapter to move
 * the highlight.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemCollectRoomTitleBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.ReportCommentTypeEntity

/**
 * 收藏的房源类型
 */
class CollectRoomTitleAdapter() : BaseQuickAdapter<ReportCommentTypeEntity, CollectRoomTitleAdapter.MyViewHolder>() {


    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemCollectRoomTitleBinding = ItemCollectRoomTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ReportCommentTypeEntity?) {
        holder.binding.apply {
            item?.apply {  //拿到当前项数据
                itemTitle.text = name
                itemTitle.isSelected = isSelect
                // Invisible rather than gone, so the image still takes its space and titles do not
                // shift when the selection changes.
                itemImg.visibleOrInvisible(isSelect)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
