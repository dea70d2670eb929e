/*
 * Binds HotVillagesEntity rows from item_content_manager. The like view is shown or hidden by
 * showLike, which the activity sets for each tab, and is drawn selected when isLike == 1.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

/**
 * My published notes / videos: title, for notes the like count that onLike toggles (with the row's
 * position), and a 删除 button that hands the row to onDelete.
 */
class ContentManagerAdapter(val onDelete: (HotVillagesEntity) -> Unit, val onLike: (HotVillagesEntity, Int) -> Unit) :
    BaseQuickAdapter<HotVillagesEntity, QuickViewHolder>() {

    /**
     * Read only at bind time, so a change affects rows bound afterwards.
     */
    var showLike = true

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HotVillagesEntity?) {
        item?.let {
            holder.setText(R.id.item_title, it.videoTitle)
            holder.getView<android.view.View>(R.id.item_like).apply {
                visibleOrGone(showLike)
                isSelected = it.isLike == 1
                // The position is read when the heart is tapped, so rows added or removed above do
                // not make it stale. bindingAdapterPosition is RecyclerView.NO_POSITION while the
                // row is being removed.
                setOnClickListener { _ -> onLike(it, holder.bindingAdapterPosition) }
            }
            // The count text is set even when the heart is hidden.
            holder.setText(R.id.item_like, "♥ ${it.likeCount}")
            // Passes the bound entity, not a position, to the delete callback.
            holder.getView<android.view.View>(R.id.item_delete).setOnClickListener { _ -> onDelete(it) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_content_manager, parent)
    }
}
