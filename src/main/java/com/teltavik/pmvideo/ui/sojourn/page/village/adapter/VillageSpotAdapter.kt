/*
 * Fills each spot row's title, note text and bind button label from the item, and passes the three
 * button taps back to the owner through the constructor lambdas. The adapter changes no data
 * itself, so after a rename, bind or delete the owner must update the list for the row to change.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendVideosEntity

/**
 * A village's spots: name and bound note, with 改名 (onRename), 绑定图文 / 解绑图文 (onBind, by
 * whether a note is bound) and 删除 (onDelete).
 */
class VillageSpotAdapter(
    val onRename: (RecommendVideosEntity) -> Unit,
    val onBind: (RecommendVideosEntity) -> Unit,
    val onDelete: (RecommendVideosEntity) -> Unit
) : BaseQuickAdapter<RecommendVideosEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecommendVideosEntity?) {
        item?.let {
            holder.setText(R.id.item_title, it.spotName)
            // Only videoId 0 counts as unbound. Any other id shows videoTitle, so videoId 7 with
            // title X reads 图文：X.
            holder.setText(R.id.item_note, if (it.videoId == 0) "未绑定图文" else "图文：${it.videoTitle}")
            holder.setText(R.id.item_bind, if (it.videoId == 0) "绑定图文" else "解绑图文")
            // Listeners are set again on every bind and replace those of the recycled row, so each
            // one captures the current item.
            holder.getView<View>(R.id.item_rename).setOnClickListener { _ -> onRename(it) }
            // One listener serves both bind and unbind, so onBind must check videoId itself to
            // decide which to do.
            holder.getView<View>(R.id.item_bind).setOnClickListener { _ -> onBind(it) }
            holder.getView<View>(R.id.item_delete).setOnClickListener { _ -> onDelete(it) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_village_spot, parent)
    }
}
