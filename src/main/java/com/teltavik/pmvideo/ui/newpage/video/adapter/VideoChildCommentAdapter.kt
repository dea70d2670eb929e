/*
 * Binds replies into VideoCommentAdapter's row holder and hides the header and nested reply views.
 * Like, dislike, tap and long tap are routed to a ClickHelp. clickHelp is lateinit and the
 * listeners read it on tap, so setClickHelp must be called before any row is tapped.
 */
package com.teltavik.pmvideo.ui.newpage.video.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.video.entoty.SubCommentEntity

/**
 * The replies under one comment, in the comment row's layout without its own reply list. Taps go
 * out through ClickHelp with the reply's position.
 */
class VideoChildCommentAdapter(var mContext: Context) :
    BaseQuickAdapter<SubCommentEntity, VideoCommentAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: VideoCommentAdapter.MyViewHolder, position: Int, item: SubCommentEntity?) {
        if (item == null) return
        holder.binding.apply {
            commentHeader.gone()
            childComment.gone()
            childCommentExpanded.gone()
            commentName.text = item.createName
            commentContent.text = item.comment
            // A count of zero or less shows the 点赞 label instead of a number, while dislikes
            // always show their count.
            commentLike.text = if (item.commentLikeNum > 0) item.commentLikeNum.toString() else "点赞"
            commentLike.isSelected = item.liked
            commentDislike.text = item.commentStepNum.toString()
            commentDislike.isSelected = item.hasStep
            // The button's current selected state is passed, so the handler can tell whether this
            // tap adds or removes the like; true is passed as isChild.
            commentLike.setOnClickListener { clickHelp.clickLike(commentLike.isSelected, item, position, true) }
            commentDislike.setOnClickListener { clickHelp.clickDislike(commentDislike.isSelected, item, position, true) }
            // Tap and long tap both pass page 1, and position is the reply's index in this
            // adapter, not in the parent list.
            holder.itemView.setOnClickListener { clickHelp.clickComment(1, item, position) }
            holder.itemView.setOnLongClickListener {
                clickHelp.longClickChildComment(1, item, position)
                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VideoCommentAdapter.MyViewHolder {
        return VideoCommentAdapter.MyViewHolder(parent)
    }

    interface ClickHelp {
        fun clickDislike(isSelect: Boolean, entity: SubCommentEntity, childPosition: Int, isChild: Boolean)
        fun clickLike(likeType: Boolean, entity: SubCommentEntity, childPosition: Int, isChild: Boolean)
        fun clickComment(page: Int, item: SubCommentEntity, childPosition: Int)
        fun longClickChildComment(page: Int, item: SubCommentEntity, childPosition: Int)
    }

    private lateinit var clickHelp: ClickHelp

    fun setClickHelp(help: ClickHelp) {
        this.clickHelp = help
    }
}
