/*
 * Renders one row per FreeVO tier, showing its goal, its reward and capped progress. A button tap
 * sends the tier's complete flag to funC, and the caller decides what follows. The completed
 * background is supplied by the caller, while the pending one is a fixed colour resource.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemAssetsInviteFriendBinding
import com.teltavik.pmvideo.ui.newpage.entity.TaskListInfoEntity

/**
 * 共建 tab's free-stay tiers: invite needNum friends to stay freeDays days. The button passes
 * complete to funC; a completed tier's button gets completeBg.
 */
class AssetsInviteFriendAdapter(
    private val completeBg: Drawable,
    val funC: (complete: Boolean) -> Unit
) : BaseQuickAdapter<TaskListInfoEntity.FreeVO, AssetsInviteFriendAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: TaskListInfoEntity.FreeVO?) {
        item?.let {
            holder.binding.apply {
                itemTitle.text = "邀请${it.needNum}位好友"
                itemInfo.text = "免费居住${it.freeDays}天"
                // Progress is capped at the goal: 7 invited when 5 are needed shows (5/5).
                itemProgress.text = "(${minOf(it.inviteNum, it.needNum)}/${it.needNum})"
                itemBtn.text = if (it.complete) "已完成" else "去邀请"
                // Both branches set the background, so a recycled row never keeps the other
                // state's look.
                if (it.complete) {
                    itemBtn.background = completeBg
                } else {
                    itemBtn.setBackgroundResource(R.color.color_52D074)
                }
                // The flag passed is the one on the item bound to this row.
                itemBtn.setOnClickListener { _ -> funC(it.complete) }
            }
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemAssetsInviteFriendBinding = ItemAssetsInviteFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
