/*
 * Shows one note by videoId. The detail comes from ContentViewModel and fills the title, text,
 * like and favourite; the comments come from CommentViewModel and are rebuilt as rows on each
 * result. Like and favourite send 1 or 2 based on the state last loaded, then reload the detail.
 * Comment likes update their row in place once the server agrees. replyTo decides whether a send
 * is a new comment or a reply.
 */
package com.teltavik.pmvideo.ui.sojourn.page.note

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityNoteInfoBinding
import com.teltavik.pmvideo.databinding.ItemNoteInfoChildCommentBinding
import com.teltavik.pmvideo.databinding.ItemNoteInfoCommentBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.NoteChildCommentEntity
import com.teltavik.pmvideo.ui.sojourn.model.CommentViewModel
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * An image-text note (videoId): its title and text, its like and favourite, its comments with
 * their likes and replies, and a box to comment or reply.
 */
class NoteInfoActivity : VMBaseActivity<ActivityNoteInfoBinding, ContentViewModel>() {

    override val binding by viewBindingActivity(ActivityNoteInfoBinding::inflate)
    override val viewModel by viewModels<ContentViewModel>()
    private val commentViewModel: CommentViewModel by viewModels()
    /**
     * Set from the intent in onActivityCreated; 0 when the extra is missing.
     */
    private var videoId = 0
    /**
     * 1 means on, and any other value is treated as off. Only the detail result updates these.
     */
    private var isLike = 0
    private var isFavorites = 0

    /** The comment a reply goes under (mainCommentId) and the one it answers; null: a new comment. */
    private var replyTo: Pair<NoteChildCommentEntity, NoteChildCommentEntity>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        videoId = intent.getIntExtra("videoId", 0)
        binding.backImg.setOnClickListener { finish() }
        binding.noteLike.setOnClickListener {
            // Sends 2 when liked, else 1. Until the reloaded detail updates isLike, a second tap
            // sends the same value again.
            viewModel.like(videoId, if (isLike == 1) 2 else 1) { viewModel.noticesDetail(videoId) }
        }
        binding.noteCollect.setOnClickListener {
            // Shows the callback's text, then reloads the detail.
            viewModel.favoriteOperate(videoId, if (isFavorites == 1) 2 else 1) {
                toastOnUi(it)
                viewModel.noticesDetail(videoId)
            }
        }
        binding.commentSend.setOnClickListener {
            val comment = binding.commentInput.text.toString().trim()
            if (comment.isEmpty()) {
                toastOnUi("请输入评论内容")
                return@setOnClickListener
            }
            val reply = replyTo
            // A new comment sends three empty ids. A reply sends the answered comment's commentId
            // and customerId, plus the main comment's commentId; replying to a main comment
            // therefore sends its commentId twice.
            commentViewModel.villageNoticesComment(
                videoId, comment, reply?.second?.commentId ?: "", reply?.second?.customerId ?: "",
                reply?.first?.commentId ?: ""
            ) {
                // Clears the box and the reply target, then reloads the comments. This rebuilds
                // every row and so drops any expanded replies.
                binding.commentInput.setText("")
                binding.commentInput.hint = "说点什么"
                replyTo = null
                commentViewModel.villageNoticesMainComment(videoId, 1)
            }
        }
        viewModel.noticesDetailResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { note ->
                    binding.noteTitle.text = note.videoTitle
                    binding.noteContent.text = note.videoDesc
                    isLike = note.isLike
                    isFavorites = note.isFavorites
                    binding.noteLike.text = "赞 ${note.likeCount}"
                    binding.noteLike.isSelected = isLike == 1
                    binding.noteCollect.text = if (isFavorites == 1) "已收藏" else "收藏"
                    binding.noteCollect.isSelected = isFavorites == 1
                }
            }
        }
        commentViewModel.villageNoticesMainCommentResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Rows are removed first, since addComment only appends.
                binding.commentList.removeAllViews()
                it.data?.list?.forEach { c -> addComment(c) }
            }
        }
        viewModel.noticesDetail(videoId)
        commentViewModel.villageNoticesMainComment(videoId, 1)
    }

    private fun addComment(c: NoteChildCommentEntity) {
        val row = ItemNoteInfoCommentBinding.inflate(layoutInflater, binding.commentList, true)
        row.itemName.text = c.custName
        row.itemContent.text = c.comment
        row.itemTime.text = c.createTime
        showLike(row.itemLike, c)
        row.itemLike.setOnClickListener { likeComment(row.itemLike, c) }
        // Replying to a main comment makes it both the parent and the target.
        row.itemReply.setOnClickListener { reply(c, c) }
        row.itemMore.setOnClickListener {
            // Fetches this comment's replies on each tap and replaces the child rows, so repeated
            // taps don't duplicate them.
            commentViewModel.villageNoticesSubComment(1, videoId, c.commentId) { list ->
                row.childLl.removeAllViews()
                list.forEach { addChild(row.childLl, c, it) }
                if (list.isEmpty()) toastOnUi("暂无回复")
            }
        }
    }

    private fun addChild(parent: LinearLayout, main: NoteChildCommentEntity, c: NoteChildCommentEntity) {
        val row = ItemNoteInfoChildCommentBinding.inflate(layoutInflater, parent, true)
        row.itemName.text = c.custName
        row.itemContent.text = c.comment
        row.itemTime.text = c.createTime
        showLike(row.itemLike, c)
        row.itemLike.setOnClickListener { likeComment(row.itemLike, c) }
        // A reply to a child still goes under the main comment, answering the child.
        row.root.setOnClickListener { reply(main, c) }
    }

    private fun reply(main: NoteChildCommentEntity, to: NoteChildCommentEntity) {
        // A later reply tap replaces the earlier target.
        replyTo = main to to
        binding.commentInput.hint = "回复 ${to.custName}"
        binding.commentInput.requestFocus()
    }

    private fun showLike(view: TextView, c: NoteChildCommentEntity) {
        view.text = "赞 ${c.likeCount}"
        view.isSelected = c.isLike == 1
    }

    /** likeType 1 like, 2 cancel; the row follows once the server has it. */
    private fun likeComment(view: TextView, c: NoteChildCommentEntity) {
        // The entity is changed in place after success, so the next tap flips it back. Example:
        // with likeCount 4 and not liked, a tap sends 1 and shows 5 liked; another tap sends 2 and
        // shows 4. A failure leaves the row unchanged.
        val like = c.isLike != 1
        commentViewModel.villageNoticesCommentLike(videoId, c.commentId, if (like) 1 else 2) { ok ->
            if (ok) {
                c.isLike = if (like) 1 else 0
                c.likeCount += if (like) 1 else -1
                showLike(view, c)
            }
        }
    }
}
