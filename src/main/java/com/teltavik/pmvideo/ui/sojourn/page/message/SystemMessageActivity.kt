package com.teltavik.pmvideo.ui.sojourn.page.message

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.MessageViewModel

/**
 * 系统消息: the first page of system messages, title and text each.
 */
class SystemMessageActivity : BaseActivity() {

    private val viewModel: MessageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_message)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        viewModel.systemListResult.observe(this) {
            if (it != null && checkCode(it.status, it.msg)) {
                val list = findViewById<LinearLayout>(R.id.message_ll)
                list.removeAllViews()
                it.data?.list?.forEach { m ->
                    list.addView(TextView(this).apply { text = "${m.title}\n${m.content}" })
                }
            }
        }
        viewModel.systemList(1)
    }
}
