package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.VillageCandoEntity

/**
 * One column of "能做什么" on a village's detail page: rank and title; the row (item_info) is the
 * click target.
 */
class SojournMakeRecOneAdapter : BaseQuickAdapter<VillageCandoEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VillageCandoEntity?) {
        item?.let {
            holder.setText(R.id.item_rank, "${it.rank}")
            holder.setText(R.id.item_title, it.videoTitle)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sojourn_make_rec_one, parent)
    }
}
