/*
 * Requests page 1 of system messages. On a result that is non-null and passes checkCode, it
 * rebuilds messageLl with one TextView per message, showing the title and text on two lines.
 */
package com.teltavik.pmvideo.ui.sojourn.page.message

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySystemMessageBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.MessageViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 系统消息: the first page of system messages, title and text each.
 */
class SystemMessageActivity : VMBaseActivity<ActivitySystemMessageBinding, MessageViewModel>() {

    override val binding by viewBindingActivity(ActivitySystemMessageBinding::inflate)
    override val viewModel by viewModels<MessageViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener { finish() }
        viewModel.systemListResult.observe(this) {
            // A null result or a failed check leaves the current rows in place.
            if (it != null && checkCode(it.status, it.msg)) {
                val list = binding.messageLl
                // Clearing before adding makes a repeated delivery replace the rows instead of
                // doubling them.
                list.removeAllViews()
                it.data?.list?.forEach { m ->
                    list.addView(TextView(this).apply { text = "${m.title}\n${m.content}" })
                }
            }
        }
        viewModel.systemList(1)
    }
}
