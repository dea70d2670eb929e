package com.teltavik.pmvideo.ui.sojourn.page.content.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

/**
 * My published notes / videos: title and a 删除 button that hands the row to onDelete.
 */
class ContentManagerAdapter(val onDelete: (HotVillagesEntity) -> Unit) :
    BaseQuickAdapter<HotVillagesEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HotVillagesEntity?) {
        item?.let {
            holder.setText(R.id.item_title, it.videoTitle)
            holder.getView<android.view.View>(R.id.item_delete).setOnClickListener { _ -> onDelete(it) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_content_manager, parent)
    }
}
