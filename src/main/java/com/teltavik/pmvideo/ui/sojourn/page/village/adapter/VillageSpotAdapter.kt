package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendVideosEntity

/**
 * A village's spots: name and a 删除 button that hands the spot to onDelete.
 */
class VillageSpotAdapter(val onDelete: (RecommendVideosEntity) -> Unit) :
    BaseQuickAdapter<RecommendVideosEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecommendVideosEntity?) {
        item?.let {
            holder.setText(R.id.item_title, it.spotName)
            holder.getView<View>(R.id.item_delete).setOnClickListener { _ -> onDelete(it) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_content_manager, parent)
    }
}
