package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

/**
 * A list of one-line rows (school videos, a village's notes and videos to bind): each row shows
 * title(item).
 */
class TitleRowAdapter<T : Any>(private val title: (T) -> String) : BaseQuickAdapter<T, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
        holder.setText(android.R.id.text1, item?.let(title) ?: "")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(android.R.layout.simple_list_item_1, parent)
    }
}
