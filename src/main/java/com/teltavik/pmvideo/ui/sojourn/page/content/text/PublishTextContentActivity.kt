package com.teltavik.pmvideo.ui.sojourn.page.content.text

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 发图文 for a village (villageId, villageName): title and text, 发布 saves the note.
 */
class PublishTextContentActivity : BaseActivity() {

    private val viewModel: ContentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_text_content)
        val villageId = intent.getIntExtra("villageId", 0)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.village_name).text = intent.getStringExtra("villageName")
        val title = findViewById<EditText>(R.id.et_title)
        val content = findViewById<EditText>(R.id.et_content)
        findViewById<TextView>(R.id.publish).setOnClickListener {
            if (title.text.isNullOrBlank()) {
                toastOnUi("标题不能为空")
                return@setOnClickListener
            }
            if (content.text.isNullOrBlank()) {
                toastOnUi("内容不能为空")
                return@setOnClickListener
            }
            viewModel.villageNotiesSave(
                false, 1, 0, "", villageId, content.text.toString(), title.text.toString(), 1, "", 0, ""
            )
        }
        viewModel.villageNotiesSaveResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                finish()
            }
        }
    }
}
