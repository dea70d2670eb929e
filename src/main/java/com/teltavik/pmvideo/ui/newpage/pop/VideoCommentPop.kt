/*
 * Shows a video's comments in a bottom popup, with paging, replies, like and dislike toggles and
 * long-press actions. The popup does no network work itself: adapter clicks store which row was
 * touched and pass ids and codes to the host's constructor callbacks. The host later calls back
 * into setList, setSubList, changLikeView or changDislikeView with the results. Those methods rely
 * on clickIndex, parIndex and clickChild as left by the last click, so each result must arrive
 * before the next click overwrites them. Paging state lives in page and hasMoreData, which the
 * load-more listener and setList share.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.newpage.video.adapter.VideoCommentAdapter
import com.teltavik.pmvideo.ui.newpage.video.entoty.CommentEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoSubCommentEntity
import com.teltavik.pmvideo.utils.LogUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The constructor takes only callbacks and data; views and the adapter exist only after onCreate,
 * which is why every later access to them goes through a null-safe call.
 */
class VideoCommentPop(
    val mContext: Context,
    val _commentCount: Int,
    val replyClick: (String, String, String, String) -> Unit,
    val likeClick: (type: Int, id: String) -> Unit,
    val dislikeClick: (type: Int, id: String) -> Unit,
    val loadMoreComment: (page: Int, item: CommentEntity) -> Unit,
    val onLoadCommentListener: ((page: Int) -> Unit)? = null,
    val longClick: (
        createName: String,
        commentId: String,
        commentedCustomerId: String,
        commentedCommentId: String,
        comment: String
    ) -> Unit
) :
    BottomPopupView(mContext) {


    /**
     * This stays null until onCreate, so calls made before the popup is created change nothing on
     * screen.
     */
    private var adapter: VideoCommentAdapter? = null
    private var commentCount: TextView? = null
    /**
     * This is the last page requested; load-more increments it before asking for data, so the
     * first request it sends is page 2.
     */
    private var page = 1

    /**
     * This is the row the last click touched, a top-level position or a child position depending
     * on clickChild; -1 means nothing has been clicked yet.
     */
    private var clickIndex = -1

    private var clickChild = false

    /**
     * This is set only by child like and dislike clicks, so a later top-level click leaves its old
     * value in place.
     */
    private var parIndex = -1


    private var hasMoreData = true

    /**
     * This keeps every top-level comment loaded so far, apart from the adapter, so the header
     * total can be counted over all pages.
     */
    private var allCommentList = arrayListOf<CommentEntity>()


    /**
     * The header count is top-level comments plus each one's subCommentNum. For example, 3
     * comments with 2, 0 and 5 replies show "10条评论". Page 1 replaces the adapter's list and later
     * pages are appended, and allCommentList follows the same rule.
     */
    fun setList(list: MutableList<CommentEntity>, page: Int, totalPage: Int) {
        if (page == 1) allCommentList.clear()
        allCommentList.addAll(list)
        var size = allCommentList.size
        allCommentList.forEach { commentItem ->
            size += commentItem.subCommentNum
        }
        commentCount?.text = "${size}条评论"
        // Only an exact match ends paging; for example, page 3 of totalPage 3 sets false, and page
        // 2 of 3 sets true.
        if (page == totalPage) {
            hasMoreData = false
        } else {
            hasMoreData = true
        }
        if (page == 1)
            adapter?.submitList(list)
        else
            adapter?.addAll(list)
    }

    /**
     * This appends a page of replies to the comment whose row is stored in clickIndex and stores
     * that page number in childPage. It recomputes the header from allCommentList, which this
     * method does not change, so the total stays the same.
     */
    fun setSubList(data: VideoSubCommentEntity) {
        var size = allCommentList.size
        allCommentList.forEach { commentItem ->
            size += commentItem.subCommentNum
        }

        commentCount?.text = "${size}条评论"
        // With no stored row there is nothing to append to; the header is still refreshed first.
        if (clickIndex == -1) {
            return
        }
        adapter?.apply {
            data.list?.let {
                getItem(clickIndex)?.childList?.addAll(it)
                getItem(clickIndex)?.childPage = data.pageNum
            }
            adapter?.notifyItemChanged(clickIndex)
        }
    }

    /**
     * This flips liked on the stored row and moves its count by one. For example, liked false with
     * 4 likes becomes true with 5, and a second call brings it back to false with 4.
     */
    fun changLikeView() {
        if (clickIndex == -1) {
            return
        }
        adapter?.apply {
            if (clickChild) {
                // In the child case, parIndex picks the child adapter and clickIndex is passed
                // both to getChildAdapter and to that adapter's getItem.
                var item = adapter?.getChildAdapter(clickIndex, parIndex)?.getItem(clickIndex)
                item?.apply {
                    liked = !liked
                    if (liked) {
                        commentLikeNum = commentLikeNum + 1
                    } else {
                        commentLikeNum = commentLikeNum - 1
                    }
                    item?.commentLikeNum = commentLikeNum
                }
                adapter?.getChildAdapter(clickIndex, parIndex)?.notifyItemChanged(clickIndex)
            } else {
                var item = adapter?.getItem(clickIndex)
                item?.apply {
                    liked = !liked
                    if (liked) {
                        commentLikeNum = commentLikeNum + 1
                    } else {
                        commentLikeNum = commentLikeNum - 1
                    }
                    item?.commentLikeNum = commentLikeNum
                }
                adapter?.notifyItemChanged(clickIndex)
            }
        }
    }

    /**
     * This does the same as changLikeView, using hasStep and commentStepNum: a false hasStep with
     * 2 steps becomes true with 3.
     */
    fun changDislikeView() {
        if (clickIndex == -1) {
            return
        }
        adapter?.apply {
            if (clickChild) {
                var item = adapter?.getChildAdapter(clickIndex, parIndex)?.getItem(clickIndex)
                item?.apply {
                    hasStep = !hasStep
                    if (hasStep) {
                        commentStepNum = commentStepNum + 1
                    } else {
                        commentStepNum = commentStepNum - 1
                    }
                    item?.commentStepNum = commentStepNum
                }
                adapter?.getChildAdapter(clickIndex, parIndex)?.notifyItemChanged(clickIndex)
            } else {
                var item = adapter?.getItem(clickIndex)
                item?.apply {
                    hasStep = !hasStep
                    if (hasStep) {
                        commentStepNum = commentStepNum + 1
                    } else {
                        commentStepNum = commentStepNum - 1
                    }
                    item?.commentStepNum = commentStepNum
                }
                adapter?.notifyItemChanged(clickIndex)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_comment_pop
    }

    override fun onCreate() {
        adapter = VideoCommentAdapter(mContext)
        commentCount = findViewById(R.id.comment_count)
        val dismissView = findViewById<ImageView>(R.id.dismiss_pop)
        val replyView = findViewById<RadiusTextView>(R.id.rtv_comment)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.comment_refresh)
        val commentRec = findViewById<RecyclerView>(R.id.comment_rec)
        // When more data is expected, the page is announced both on the event bus and through the
        // optional listener; the host answers later through setList.
        refreshLayout.setOnLoadMoreListener {
            if (hasMoreData) {
                page++
                LiveEventBus.get<Any>("video_comment_loader").post(page)
                onLoadCommentListener?.invoke(page)
                // The spinner is closed right away instead of when the data arrives.
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMore()
                // Once this is shown, the refresh layout keeps its no-more-data state. setList
                // resetting hasMoreData does not clear that state.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        dismissView.setOnClickListener { dismiss() }
        // Four empty strings mean a reply to the video itself rather than to any comment.
        replyView.setOnClickListener { replyClick.invoke("", "", "", "") }
        commentRec.layoutManager = LinearLayoutManager(mContext)
        // The click helper must be set before the adapter is attached, so rows are bound with it
        // in place.
        adapter!!.setClickHelp(object : VideoCommentAdapter.ClickHelp {
            override fun clickDislike(
                isSelect: Boolean,
                commentId: String,
                childPosition: Int,
                parPosition: Int,
                isChild: Boolean
            ) {
                LogUtils.d("childComment", "isSelect${isSelect},childPosition=${childPosition},parPosition=${parPosition},isChild${isChild}")
                // For a child row, both positions are kept so changDislikeView can find the child
                // adapter; a top-level row needs only its own position.
                if (isChild) {
                    clickIndex = childPosition
                    parIndex = parPosition
                } else {
                    clickIndex = parPosition
                }
                clickChild = isChild
                // An unselected dislike sends 3 and an already selected one sends 4, so the host
                // can tell a set from a clear.
                dislikeClick.invoke(if (!isSelect) 3 else 4, commentId)
            }

            override fun clickLike(
                isSelect: Boolean,
                commentId: String,
                childPosition: Int,
                parPosition: Int,
                isChild: Boolean
            ) {
                if (isChild) {
                    clickIndex = childPosition
                    parIndex = parPosition
                } else {
                    clickIndex = parPosition
                }
                clickChild = isChild
                // This works like the dislike click, with codes 1 to set and 2 to clear.
                likeClick.invoke(if (!isSelect) 1 else 2, commentId)
            }

            override fun clickChildComment(
                page: Int,
                item: CommentEntity,
                position: Int,
                isChild: Boolean
            ) {
                // This stores the parent row for setSubList but leaves clickChild and parIndex as
                // they were.
                clickIndex = position
                loadMoreComment.invoke(page, item)
            }

            override fun longClickChildComment(
                page: Int,
                createName: String,
                commentId: String,
                position: Int,
                commentedCustomerId: String,
                commentedCommentId: String,
                comment: String
            ) {
                // Child and top-level long presses both forward the same five values; the page and
                // position arguments are not passed on.
                longClick.invoke(
                    createName,
                    commentId,
                    commentedCustomerId,
                    commentedCommentId,
                    comment
                )
            }

            override fun longClickComment(
                page: Int,
                createName: String,
                commentId: String,
                position: Int,
                commentedCustomerId: String,
                commentedCommentId: String,
                comment: String
            ) {
                longClick.invoke(
                    createName,
                    commentId,
                    commentedCustomerId,
                    commentedCommentId,
                    comment
                )
            }

            override fun clickComment(
                page: Int,
                createName: String,
                commentId: String,
                position: Int,
                commentedCustomerId: String,
                commentedCommentId: String
            ) {
                replyClick.invoke(createName, commentId, commentedCustomerId, commentedCommentId)
            }

        })
        commentRec.adapter = adapter
        // If the navigation bar takes room at the bottom, the reply box is lifted by its height so
        // the bar does not cover it.
        val navigationHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationHeight > 0) {
            val lp = replyView.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = navigationHeight
            replyView.layoutParams = lp
        }
    }

}
