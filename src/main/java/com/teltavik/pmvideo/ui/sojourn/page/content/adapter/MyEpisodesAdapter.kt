/*
 * Binds episode rows from item_episode_rec. isListing == 1 marks an episode as already published.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.MyEpisodesListEntity

/**
 * The episodes of one of my videos: "第N集", 发布 for one not published yet (已发布 otherwise), 替换
 * (a new video for the episode, when onReplace is given) and 删除.
 */
class MyEpisodesAdapter(
    val onPublish: (MyEpisodesListEntity.Episode) -> Unit,
    val onDelete: (MyEpisodesListEntity.Episode) -> Unit,
    val onReplace: ((MyEpisodesListEntity.Episode) -> Unit)?
) : BaseQuickAdapter<MyEpisodesListEntity.Episode, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MyEpisodesListEntity.Episode?) {
        item?.let {
            // The episodes field is the episode's number, shown as "第N集".
            holder.setText(R.id.item_title, "第${it.episodes}集")
            holder.setText(R.id.item_publish, if (it.isListing == 1) "已发布" else "发布")
            // Tapping 已发布 does nothing, so onPublish is only called for unpublished episodes.
            holder.getView<View>(R.id.item_publish).setOnClickListener { _ -> if (it.isListing != 1) onPublish(it) }
            // The replace button is hidden when no onReplace is given, and the click goes through
            // ?. so it can never call a null callback.
            holder.setGone(R.id.item_replace, onReplace == null)
            holder.getView<View>(R.id.item_replace).setOnClickListener { _ -> onReplace?.invoke(it) }
            // Delete is offered whether or not the episode is published.
            holder.getView<View>(R.id.item_delete).setOnClickListener { _ -> onDelete(it) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_episode_rec, parent)
    }
}
