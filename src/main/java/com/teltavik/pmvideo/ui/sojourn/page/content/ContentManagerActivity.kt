package com.teltavik.pmvideo.ui.sojourn.page.content

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.adapter.ContentManagerAdapter
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 内容管理: my published notes (图文) or videos (视频); 删除 removes one and reloads the list.
 */
class ContentManagerActivity : BaseActivity() {

    private val viewModel: ContentViewModel by viewModels()
    private var isVideo = false
    private val adapter = ContentManagerAdapter { item ->
        if (isVideo) viewModel.delVideo(item.videoId) else viewModel.villageNoticesDel(item.videoId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_manager)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val rec = findViewById<RecyclerView>(R.id.content_rec)
        rec.layoutManager = LinearLayoutManager(this)
        rec.adapter = adapter
        findViewById<TextView>(R.id.tab_text).setOnClickListener { isVideo = false; load() }
        findViewById<TextView>(R.id.tab_video).setOnClickListener { isVideo = true; load() }
        viewModel.villageNotesResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.villageNotesVideoResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.villageNoticesDelResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("删除成功")
                load()
            }
        }
        viewModel.deleteVideoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                load()
            }
        }
        load()
    }

    private fun load() {
        if (isVideo) viewModel.villageNotesVideo(1, 1) else viewModel.villageNotes(1, 1)
    }
}
