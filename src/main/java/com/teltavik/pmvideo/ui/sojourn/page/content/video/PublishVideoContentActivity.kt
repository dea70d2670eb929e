/*
 * Publishes a village video in one of two modes, chosen by the "isEdit" extra. In new mode,
 * publish checks the title and the picked file, posts an UploadVideoEntity on "first_upload_video"
 * and finishes without a server call of its own. In edit mode, initEdit hides the picker,
 * registers observers on the ContentViewModel results and requests videoDetail; publish then saves
 * the title and text through villageNotiesVideoSave. The episode list is fetched again from page 1
 * after a delete, after an episode publish and in every onResume.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.video

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPublishVideoContentBinding
import com.teltavik.pmvideo.ui.newpage.utils.PicSelUtils
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.UploadVideoEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyEpisodesListEntity
import com.teltavik.pmvideo.ui.sojourn.page.content.adapter.MyEpisodesAdapter
import com.teltavik.pmvideo.ui.sojourn.page.village.VillageServiceProviderActivity
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.toastOnUi
import java.util.UUID

/**
 * 发视频 for a village: title, text and a picked video; 发布 hands the task to the uploader on
 * "first_upload_video" (VillageServiceProviderActivity starts it) and closes. With isEdit and
 * videoId it opens my video (videoDetail), lists its episodes to publish, delete or replace, offers
 * 添加剧集, and 发布 saves the title and text back as an edit.
 */
class PublishVideoContentActivity : VMBaseActivity<ActivityPublishVideoContentBinding, ContentViewModel>() {

    override val viewModel: ContentViewModel by viewModels()
    override val binding: ActivityPublishVideoContentBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPublishVideoContentBinding.inflate(layoutInflater)
    }

    /**
     * The file from the last pick, null until one is made; a new pick replaces it. Only new mode
     * reads it.
     */
    private var video: LocalMedia? = null
    private val videoId: Int
        get() = intent.getIntExtra("videoId", 0)
    /**
     * Empty until the detail arrives in edit mode. openEpisode passes it as "coverUrl", so an
     * episode screen opened before then gets an empty cover.
     */
    private var videoCover = ""
    // An episode's video goes to the uploader that the 服务商 page starts: added or replaced only while that page is open
    private val uploaderOpen = ActivityUtils.isActivityExistsInStack(VillageServiceProviderActivity::class.java)
    /**
     * The first callback publishes the row's episode and the second deletes it. The third is
     * passed as null when uploaderOpen is false; otherwise it opens the episode screen with type 1
     * and the row's episodes parsed as a number, where "3" gives 3 and any non-numeric text gives
     * 0.
     */
    private val episodeAdapter = MyEpisodesAdapter(
        { viewModel.episodesPublish(it.videoEpisodesId, videoId) }, { viewModel.delVideoEpisode(it.videoEpisodesId) },
        { e: MyEpisodesListEntity.Episode -> openEpisode(1, e.videoEpisodesId, e.episodes.toIntOrNull() ?: 0) }.takeIf { uploaderOpen }
    )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val villageId = intent.getIntExtra("villageId", 0)
        binding.backImg.setOnClickListener { finish() }
        binding.villageName.text = intent.getStringExtra("villageName")
        binding.selectVideo.setOnClickListener {
            pickVideo {
                video = it
                binding.selectVideo.text = it.fileName
            }
        }
        // The title check comes first in both modes. Edit mode saves and returns before the video
        // check, so editing never needs a picked file.
        binding.publish.setOnClickListener {
            if (binding.etTitle.text.isNullOrBlank()) {
                toastOnUi("标题不能为空")
                return@setOnClickListener
            }
            if (intent.getBooleanExtra("isEdit", false)) {
                viewModel.villageNotiesVideoSave(
                    true, 1, 0, videoId, "", 0, binding.etContent.text.toString(), binding.etTitle.text.toString(),
                    0, "", 0, 0L, 0L, "", ""
                )
                return@setOnClickListener
            }
            // Null when nothing was picked, or when the pick has a null or empty realPath.
            val picked = video?.takeIf { !it.realPath.isNullOrEmpty() }
            if (picked == null) {
                toastOnUi("请选择视频")
                return@setOnClickListener
            }
            // Each task gets a fresh random taskLocalId and is sent as episode "1" with isFirst
            // true and isListing 1. The screen finishes right after posting, without waiting for
            // the upload.
            LiveEventBus.get<UploadVideoEntity>("first_upload_video").post(
                UploadVideoEntity(
                    taskLocalId = UUID.randomUUID().toString(), isFirst = true, realPath = picked.realPath,
                    videoSize = picked.size, videoTime = picked.duration, villageId = villageId, isListing = 1,
                    videoTitle = binding.etTitle.text.toString(), videoDesc = binding.etContent.text.toString(), etEpisode = "1"
                )
            )
            toastOnUi("已加入上传队列")
            finish()
        }
        if (intent.getBooleanExtra("isEdit", false)) initEdit()
    }

    private fun initEdit() {
        binding.selectVideo.gone()
        if (uploaderOpen) binding.addEpisode.visible()
        binding.addEpisode.setOnClickListener {
            // The next number is the highest numeric episodes value among the current rows, plus
            // one. Non-numeric values count as 0 and an empty list gives 1, so rows "1", "2" and
            // "x" give 3.
            openEpisode(0, "", (episodeAdapter.items.maxOfOrNull { it.episodes.toIntOrNull() ?: 0 } ?: 0) + 1)
        }
        binding.episodeRec.layoutManager = LinearLayoutManager(this)
        binding.episodeRec.adapter = episodeAdapter
        // videoDetail and episodesPublish both answer on noticesDetailResult: the detail has data, the publish none
        viewModel.noticesDetailResult.observe(this) {
            if (!checkCode(it.status, it.msg)) return@observe
            val data = it.data
            if (data != null) {
                videoCover = data.videoCover
                binding.villageName.text = data.villageName
                binding.etTitle.setText(data.videoTitle)
                binding.etContent.setText(data.videoDesc)
            } else {
                // After an episode publish, its message is shown and page 1 of the list is fetched
                // again.
                toastOnUi(it.msg)
                viewModel.myEpisodesList(1, videoId)
            }
        }
        viewModel.myEpisodesListResult.observe(this) {
            if (checkCode(it.status, it.msg)) episodeAdapter.submitList(it.data?.list)
        }
        viewModel.delVideoEpisodeResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                viewModel.myEpisodesList(1, videoId)
            }
        }
        viewModel.villageNotiesVideoSaveResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                finish()
            }
        }
        viewModel.videoDetail(videoId)
    }

    /**
     * onResume also runs right after onActivityCreated, so in edit mode the first list request
     * happens on opening as well.
     */
    override fun onResume() {
        super.onResume()
        // Also on coming back from the episode screen, so the list and 添加剧集's number include what was added there
        if (intent.getBooleanExtra("isEdit", false)) viewModel.myEpisodesList(1, videoId)
    }

    /** 添加剧集 (episodeType 0) or a row's 替换 (1, its episodesId): the episode screen for this video. */
    private fun openEpisode(episodeType: Int, episodesId: String, episode: Int) {
        // The title sent is the field's current text, which may differ from the saved one. The
        // number is passed as a string under "etEpisode".
        startActivity<PublishVideoEpisodesActivity>(
            "videoId" to videoId, "videoTitle" to binding.etTitle.text.toString(), "coverUrl" to videoCover,
            "episodeType" to episodeType, "episodesId" to episodesId, "etEpisode" to episode.toString()
        )
    }
}

/** The picker for one video from the gallery; onPick gets the picked file. */
fun AppCompatActivity.pickVideo(onPick: (LocalMedia) -> Unit) {
    // Opens the gallery limited to videos, in single-select mode, with Glide as the image engine.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofVideo())
        .setImageEngine(PicSelUtils.GlideEngine)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first result is passed on; a null or empty result calls nothing.
                result?.firstOrNull()?.let(onPick)
            }

            // Cancelling leaves the caller's previous pick as it was.
            override fun onCancel() {}
        })
}
