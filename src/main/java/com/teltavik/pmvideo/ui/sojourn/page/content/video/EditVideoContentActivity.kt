/*
 * Shows a video's title and text in two editable fields and saves them back. On start it asks
 * videoDetail for the video and fills both fields from noticesDetailResult. The save button sends
 * the current text of both fields through villageNotiesVideoSave, and the screen closes once
 * villageNotiesVideoSaveResult passes checkCode. Both observers are registered before the detail
 * request at the end.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.video

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityEditVideoContentBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

/**
 * 编辑视频: the title and text of the video given by the "videoId" extra, saved back as an edit.
 */
class EditVideoContentActivity : VMBaseActivity<ActivityEditVideoContentBinding, ContentViewModel>() {

    override val viewModel: ContentViewModel by viewModels()
    override val binding: ActivityEditVideoContentBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityEditVideoContentBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent on each access. A missing extra gives 0, which is then sent to both
     * videoDetail and the save.
     */
    private val videoId: Int
        get() = intent.getIntExtra("videoId", 0)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        viewModel.noticesDetailResult.observe(this) {
            val data = it.data
            // The fields are filled only when checkCode accepts the response and data is non-null;
            // otherwise they keep their current text.
            if (checkCode(this, it.status, it.msg) && data != null) {
                binding.videoTitle.setText(data.videoTitle)
                binding.videoDesc.setText(data.videoDesc)
            }
        }
        viewModel.villageNotiesVideoSaveResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("操作成功")
                finish()
            }
        }
        binding.videoSave.setOnClickListener {
            viewModel.villageNotiesVideoSave(
                true, 1, 0, videoId, "", 0,
                binding.videoDesc.text.toString(), binding.videoTitle.text.toString(),
                0, "", 0, 0L, 0L, "", ""
            )
        }
        viewModel.videoDetail(videoId)
    }
}
