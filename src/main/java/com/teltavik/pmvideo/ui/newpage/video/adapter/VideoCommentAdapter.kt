/*
 * Binds each top-level video comment row: avatar, name, text, time, like and dislike counts with
 * their selected states, and a nested list of replies shown through a fresh
 * VideoChildCommentAdapter. Every action, whether on the row itself or forwarded from the nested
 * adapter, goes to one ClickHelp, which must be set with setClickHelp before any click. The expand
 * button either asks the listener to load more replies or toggles the loaded replies locally,
 * keeping the state in item.expanded. getChildAdapter lets the listener reach a row's nested
 * adapter by parent position, so it can update a reply in place.
 */
package com.teltavik.pmvideo.ui.newpage.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemVideoCommentBinding
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.video.entoty.CommentEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.SubCommentEntity

class VideoCommentAdapter(var mContext: Context) :
    BaseQuickAdapter<CommentEntity, VideoCommentAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CommentEntity?) {
        if (item == null) return
        holder.binding.apply {
            commentHeader.loadCircleImage(mContext, item.headUrl ?: "")
            commentName.text = item.createName
            commentContent.text = item.comment
            commentTime.text = item.createTime
            // A count of zero or less shows the label 点赞 instead of a number; for example, 0 shows
            // 点赞 and 3 shows "3".
            commentLike.text = if (item.commentLikeNum > 0) item.commentLikeNum.toString() else "点赞"
            // The like click below passes this pre-click isSelected value to the listener, so the
            // listener receives the state before the toggle.
            commentLike.isSelected = item.liked
            commentDislike.text = item.commentStepNum.toString()
            commentDislike.isSelected = item.hasStep
            // 有子评论情况下，才显示
            childComment.visibleOrGone(item.subCommentNum > 0)
            childCommentExpanded.visibleOrGone(item.subCommentNum > 0)
            // expanded is recomputed on every bind from the counts: 2 loaded of 5 gives false and
            // "展开更多5条", while 5 of 5 gives true and "收起". The list itself stays visible whenever
            // subCommentNum > 0, so a row collapsed by the toggle shows its replies again after a
            // rebind.
            if (item.childList.size < item.subCommentNum) {
                item.expanded = false
                commentMore.text = "展开更多${item.subCommentNum}条"
            } else {
                item.expanded = true
                commentMore.text = "收起"
            }
            // A new child adapter is built on every bind, so a recycled row never shows another
            // comment's replies; getChildAdapter finds it again through childComment.adapter.
            val adapter = VideoChildCommentAdapter(mContext)
            adapter.setClickHelp(object : VideoChildCommentAdapter.ClickHelp {
                override fun clickDislike(
                    isSelect: Boolean,
                    entity: SubCommentEntity,
                    childPosition: Int,
                    isChild: Boolean
                ) {
                    // Child callbacks pass the parent's current binding position, which
                    // getChildAdapter uses to reach this row's child adapter.
                    clickHelp.clickDislike(isSelect, entity.commentId, childPosition, holder.bindingAdapterPosition, isChild)
                }

                override fun clickLike(
                    likeType: Boolean,
                    entity: SubCommentEntity,
                    childPosition: Int,
                    isChild: Boolean
                ) {
                    clickHelp.clickLike(likeType, entity.commentId, childPosition, holder.bindingAdapterPosition, isChild)
                }

                override fun clickComment(page: Int, item: SubCommentEntity, childPosition: Int) {
                    // The incoming page is ignored and 1 is sent instead. The commentId argument
                    // receives the reply's mainCommentId, and the reply's creator id and its own
                    // commentId fill the two commented parameters.
                    clickHelp.clickComment(1, item.createName, item.mainCommentId, childPosition,item.createId.toString(),item.commentId)
                }

                override fun longClickChildComment(
                    page: Int,
                    item: SubCommentEntity,
                    childPosition: Int
                ) {
                    // Uses the same argument mapping as the reply click above, plus the reply text
                    // for the long-press handler.
                    clickHelp.longClickChildComment(1,item.createName,item.mainCommentId,childPosition,item.createId.toString(),item.commentId,item.comment)
                }

            })
            childComment.setAdapter(adapter)
            adapter.addAll(item.childList)
            childComment.layoutManager = LinearLayoutManager(mContext)
            // 踩
            commentDislike.setOnClickListener {
                // Top-level clicks send childPosition -1 and isChild false to mark a main comment.
                // position is the one captured at bind time, whereas the child callbacks read
                // bindingAdapterPosition at click time.
                clickHelp.clickDislike(
                    commentDislike.isSelected,
                    item.commentId,
                    -1,
                    position,
                    false
                )
            }
            // 顶
            commentLike.setOnClickListener {
                clickHelp.clickLike(
                    commentLike.isSelected,
                    item.commentId,
                    -1,
                    position,
                    false
                )
            }

            // 展开收起 子评论
            childCommentExpanded.setOnClickListener {
                // This is the same test as at bind time. When replies remain unloaded, the
                // listener gets item.childPage and the item so it can fetch more, and nothing
                // changes locally here.
                if (item.childList.size < item.subCommentNum) {
                    clickHelp.clickChildComment(item.childPage, item, position, false)
                } else {
                    // With all replies loaded, the button only hides or shows the nested list and
                    // flips expanded and the label.
                    if (item.expanded) {
                        item.expanded = false
                        childComment.gone()
                        commentMore.text = "展开更多${item.subCommentNum}条"
                    } else {
                        item.expanded = true
                        childComment.visible()
                        commentMore.text = "收起"
                    }
                }
            }
            // 回复 主评论
            holder.itemView.setOnClickListener {
                // Empty commented ids mark a reply to the main comment itself rather than to one
                // of its replies.
                clickHelp.clickComment(1, item.createName, item.commentId, position,"","")
            }
            holder.itemView.setOnLongClickListener {
                clickHelp.longClickComment(1, item.createName, item.commentId, position,"","",item.comment)
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    /**
     * par must be a row currently laid out; otherwise findViewHolderForLayoutPosition returns null
     * and the non-null cast fails.
     */
    fun getChildAdapter(position: Int, par: Int): VideoChildCommentAdapter {
        val holder: MyViewHolder =
            recyclerView.findViewHolderForLayoutPosition(par) as MyViewHolder
        // 获取 view的childRecyclerView
        var adapter = holder.binding.childComment.adapter as VideoChildCommentAdapter

        return adapter
    }

    /**
     * These callbacks carry childPosition -1 and isChild false for main comments, and a reply's
     * index plus its parent's position for replies.
     */
    interface ClickHelp {
        fun clickDislike(isSelect: Boolean, commentId: String, childPosition: Int, parPosition: Int, isChild: Boolean)
        fun clickLike(isSelect: Boolean, commentId: String, childPosition: Int, parPosition: Int, isChild: Boolean)
        fun clickComment(page: Int, createName: String, commentId: String, position: Int, commentedCustomerId: String, commentedCommentId: String)
        fun clickChildComment(page: Int, item: CommentEntity, position: Int, isChild: Boolean)
        fun longClickComment(page: Int, createName: String, commentId: String, position: Int, commentedCustomerId: String, commentedCommentId: String,comment:String)
        fun longClickChildComment(page: Int, createName: String, commentId: String, position: Int, commentedCustomerId: String, commentedCommentId: String,comment:String)
    }

    /**
     * lateinit: any click handler that fires before setClickHelp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickHelp: ClickHelp

    fun setClickHelp(help: ClickHelp) {
        this.clickHelp = help
    }

    /**
     * The binding is inflated with attachToParent false, because RecyclerView attaches the item
     * view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoCommentBinding = ItemVideoCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    // 取空格前的日期部分并去掉年份，如 2024-01-02 10:00 -> 01-02
    fun subStr(str: String): String {
        val iso = str
        if (iso.isEmpty()) return ""
        val firstPart = iso.split(" ").firstOrNull() ?: return ""
        val parts = firstPart.split("-")
        /**
         * A date without two hyphens, such as "2024-01", returns an empty string.
         */
        if (parts.size < 3) return ""
        return parts.drop(1).joinToString("-")
    }
}
