package com.teltavik.pmvideo.ui.sojourn.page.note

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.CommentViewModel
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * An image-text note (videoId): its title and text, its comments, and a box to add one.
 */
class NoteInfoActivity : BaseActivity() {

    private val contentViewModel: ContentViewModel by viewModels()
    private val commentViewModel: CommentViewModel by viewModels()
    private var videoId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_info)
        videoId = intent.getIntExtra("videoId", 0)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val input = findViewById<EditText>(R.id.comment_input)
        findViewById<TextView>(R.id.comment_send).setOnClickListener {
            val comment = input.text.toString().trim()
            if (comment.isEmpty()) {
                toastOnUi("请输入评论内容")
                return@setOnClickListener
            }
            commentViewModel.villageNoticesComment(videoId, comment, "", "", "") {
                input.setText("")
                commentViewModel.villageNoticesMainComment(videoId, 1)
            }
        }
        contentViewModel.noticesDetailResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { note ->
                    findViewById<TextView>(R.id.note_title).text = note.videoTitle
                    findViewById<TextView>(R.id.note_content).text = note.videoDesc
                }
            }
        }
        commentViewModel.villageNoticesMainCommentResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val list = findViewById<LinearLayout>(R.id.comment_list)
                list.removeAllViews()
                it.data?.list?.forEach { c ->
                    list.addView(TextView(this).apply { text = "${c.custName}：${c.comment}" })
                }
            }
        }
        contentViewModel.noticesDetail(videoId)
        commentViewModel.villageNoticesMainComment(videoId, 1)
    }
}
