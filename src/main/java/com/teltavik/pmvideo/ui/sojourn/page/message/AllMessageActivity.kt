/*
 * Builds the message center from five MessageViewModel requests fired by load(): the unread count,
 * the latest system message, and the first page of the like/collect, follow and comment lists.
 * show() appends each list's messages to messageLl as plain TextViews, in the order the three
 * results are delivered. Reading one or all messages refreshes only the unread count, while
 * deleting one reloads everything.
 */
package com.teltavik.pmvideo.ui.sojourn.page.message

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAllMessageBinding
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.AllMessageEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.ui.sojourn.model.MessageViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 消息中心: unread count, 全部已读, the latest system message (opens 系统消息), then the
 * like/collect, follow and comment messages; a tap reads one (a follow message also opens
 * AddFollowActivity, where it can be followed back), a long press deletes it.
 */
class AllMessageActivity : VMBaseActivity<ActivityAllMessageBinding, MessageViewModel>() {

    override val binding by viewBindingActivity(ActivityAllMessageBinding::inflate)
    override val viewModel by viewModels<MessageViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener { finish() }
        val unreadTv = binding.unreadTv
        val systemTv = binding.systemTv
        systemTv.setOnClickListener { startActivity(Intent(this, SystemMessageActivity::class.java)) }
        binding.readAllTv.setOnClickListener { viewModel.readAll("") }

        viewModel.messageCountResult.observe(this) {
            // Null data shows a count of 0.
            if (checkCode(it.status, it.msg)) unreadTv.text = "未读消息 ${it.data?.totalUnreadCount ?: 0}"
        }
        viewModel.systemLatestResult.observe(this) {
            if (checkCode(it.status, it.msg)) systemTv.text = "系统消息：${it.data?.title ?: "暂无消息"}"
        }
        viewModel.readAllResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data ?: "")
                // Only the count is refreshed; the message rows stay as they are.
                viewModel.messageCount()
            }
        }
        viewModel.readOneMessageResult.observe(this) {
            if (checkCode(it.status, it.msg)) viewModel.messageCount()
        }
        viewModel.getCollectLikeListResult.observe(this) { show(it) }
        viewModel.followListResult.observe(this) { show(it, AddFollowActivity::class.java) }
        viewModel.commentListResult.observe(this) { show(it) }
        load()
    }

    private fun load() {
        // Clearing first keeps a reload from doubling the rows, since show() only appends.
        binding.messageLl.removeAllViews()
        viewModel.messageCount()
        viewModel.systemLatest()
        viewModel.getCollectLikeList(1)
        viewModel.followList(1)
        viewModel.commentList(1)
    }

    /**
     * Skips a null or failed result. opens, when given, is the activity that a tap starts; only
     * the follow list passes one.
     */
    private fun show(entity: BaseEntity<DataListEntity<AllMessageEntity>>?, opens: Class<*>? = null) {
        if (entity == null || !checkCode(entity.status, entity.msg)) return
        entity.data?.list?.forEach { m ->
            binding.messageLl.addView(TextView(this).apply {
                text = "${m.title}\n${m.content}"
                // Padding is in pixels.
                setPadding(0, 12, 0, 12)
                setOnClickListener {
                    // The read request and the open both happen at once, whatever the result of
                    // the read.
                    viewModel.readOneMessage(m.messageId)
                    opens?.let { startActivity(Intent(this@AllMessageActivity, it)) }
                }
                setOnLongClickListener {
                    // The raw response is parsed here with a String data type. Views are touched
                    // only on the UI thread, and on success the whole screen reloads.
                    viewModel.deleteMessage(m.messageId) { res ->
                        val r = gsonNormal(res, String::class.java)
                        runOnUiThread { if (checkCode(r.status, r.msg)) load() }
                    }
                    // Returning true consumes the long press, so the tap action does not also run.
                    true
                }
            })
        }
    }
}
