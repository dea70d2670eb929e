/*
 * Binds follow notifications from the item_add_follow layout, showing the sender's name, the
 * message text, and 已回关 or 回关 depending on isFollow. Taps on the avatar, follow or delete call the
 * matching callback with the row's position.
 */
package com.teltavik.pmvideo.ui.sojourn.page.message.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.AllMessageEntity

/**
 * Follow notifications: who followed, the message text, 回关 and 删除; each hands back the row's
 * position.
 */
class AddFollowAdapter(
    val mContext: Context,
    val onAvatarClick: (Int) -> Unit,
    val deleteMessageClick: (Int) -> Unit,
    val followMessageClick: (Int) -> Unit
) : BaseQuickAdapter<AllMessageEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AllMessageEntity?) {
        // A null item leaves the recycled views as they were last bound.
        item?.let {
            holder.setText(R.id.item_name, it.senderName)
            holder.setText(R.id.item_content, it.content)
            holder.setText(R.id.item_follow, if (it.isFollow) "已回关" else "回关")
            // bindingAdapterPosition is read at tap time, so the position stays right after rows
            // move. It is -1 (NO_POSITION) while the holder has no adapter position.
            holder.getView<View>(R.id.item_avatar).setOnClickListener { onAvatarClick(holder.bindingAdapterPosition) }
            holder.getView<View>(R.id.item_follow).setOnClickListener { followMessageClick(holder.bindingAdapterPosition) }
            holder.getView<View>(R.id.item_delete).setOnClickListener { deleteMessageClick(holder.bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_add_follow, parent)
    }

    /** Shows the empty view while there are no rows. */
    fun displayEmptyView() {
        isEmptyViewEnable = true
        notifyDataSetChanged()
    }
}
