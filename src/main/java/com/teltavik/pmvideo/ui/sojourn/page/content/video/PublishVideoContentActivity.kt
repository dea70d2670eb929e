package com.teltavik.pmvideo.ui.sojourn.page.content.video

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.PicSelUtils
import com.teltavik.pmvideo.ui.sojourn.page.content.UploadVideoEntity
import com.teltavik.pmvideo.utils.toastOnUi
import java.util.UUID

/**
 * 发视频 for a village: title, text and a picked video; 发布 hands the task to the uploader on
 * "first_upload_video" (VillageServiceProviderActivity starts it) and closes.
 */
class PublishVideoContentActivity : BaseActivity() {

    private var realPath = ""
    private var videoSize = 0L
    private var videoTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_video_content)
        val villageId = intent.getIntExtra("villageId", 0)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.village_name).text = intent.getStringExtra("villageName")
        val title = findViewById<EditText>(R.id.et_title)
        val content = findViewById<EditText>(R.id.et_content)
        val select = findViewById<TextView>(R.id.select_video)
        select.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(PicSelUtils.GlideEngine)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.firstOrNull()?.let {
                            realPath = it.realPath ?: ""
                            videoSize = it.size
                            videoTime = it.duration
                            select.text = it.fileName
                        }
                    }

                    override fun onCancel() {}
                })
        }
        findViewById<TextView>(R.id.publish).setOnClickListener {
            if (title.text.isNullOrBlank()) {
                toastOnUi("标题不能为空")
                return@setOnClickListener
            }
            if (realPath.isEmpty()) {
                toastOnUi("请选择视频")
                return@setOnClickListener
            }
            LiveEventBus.get<UploadVideoEntity>("first_upload_video").post(
                UploadVideoEntity(
                    taskLocalId = UUID.randomUUID().toString(), isFirst = true, realPath = realPath,
                    videoSize = videoSize, videoTime = videoTime, villageId = villageId, isListing = 1,
                    videoTitle = title.text.toString(), videoDesc = content.text.toString(), etEpisode = "1"
                )
            )
            toastOnUi("已加入上传队列")
            finish()
        }
    }
}
