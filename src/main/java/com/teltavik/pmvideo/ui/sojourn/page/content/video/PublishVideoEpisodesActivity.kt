/*
 * Collects one episode for an existing video and hands it to the uploader, without a server call
 * of its own. The extras from openEpisode prefill the title and the episode number, and they are
 * copied into the task unchanged on publish. Publish checks the episode number, then the picked
 * file, and only then posts the UploadVideoEntity on "upload_video", shows a toast and finishes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.video

import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPublishVideoEpisodesBinding
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.UploadVideoEntity
import com.teltavik.pmvideo.utils.toastOnUi
import java.util.UUID

/**
 * An episode of my video (the "videoId", "videoTitle" and "coverUrl" extras): a picked video, its
 * episode number and text, listed or not; 发布 hands the task to the uploader on "upload_video"
 * (VillageServiceProviderActivity starts it) and closes. episodeType 0 adds the episode, 1 replaces
 * the video of the episode "episodesId".
 */
class PublishVideoEpisodesActivity : VMBaseActivity<ActivityPublishVideoEpisodesBinding, ContentViewModel>() {

    override val viewModel: ContentViewModel by viewModels()
    override val binding: ActivityPublishVideoEpisodesBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPublishVideoEpisodesBinding.inflate(layoutInflater)
    }

    /**
     * The last picked file; null until a pick is made.
     */
    private var video: LocalMedia? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val videoTitle = intent.getStringExtra("videoTitle") ?: ""
        binding.backImg.setOnClickListener { finish() }
        binding.videoTitle.text = videoTitle
        // A missing "etEpisode" extra leaves the field empty, so publish fails the number check
        // until one is typed.
        binding.etEpisode.setText(intent.getStringExtra("etEpisode"))
        binding.selectVideo.setOnClickListener {
            pickVideo {
                video = it
                binding.selectVideo.text = it.fileName
            }
        }
        // Missing extras become videoId 0, an empty coverUrl and episodesId, and episodeType 0.
        binding.publish.setOnClickListener {
            // toIntOrNull rejects blank or non-numeric text such as "2a". "02" passes and is sent
            // as "2" in both etEpisode and totalEpisodes.
            val episode = binding.etEpisode.text.toString().toIntOrNull()
            if (episode == null) {
                toastOnUi("集数不能为空")
                return@setOnClickListener
            }
            // Null when nothing was picked, or when realPath is null or empty.
            val picked = video?.takeIf { !it.realPath.isNullOrEmpty() }
            if (picked == null) {
                toastOnUi("请选择视频")
                return@setOnClickListener
            }
            // UploadService sends totalEpisodes as the episode's number
            LiveEventBus.get<UploadVideoEntity>("upload_video").post(
                UploadVideoEntity(
                    taskLocalId = UUID.randomUUID().toString(), realPath = picked.realPath, videoSize = picked.size,
                    videoTime = picked.duration, videoId_ = intent.getIntExtra("videoId", 0), videoTitle = videoTitle,
                    etEpisode = episode.toString(), etContent = binding.etContent.text.toString(), totalEpisodes = episode,
                    isListing = if (binding.isListing.isChecked) 1 else 0, coverUrl = intent.getStringExtra("coverUrl") ?: "",
                    episodeType = intent.getIntExtra("episodeType", 0), episodesId = intent.getStringExtra("episodesId") ?: ""
                )
            )
            toastOnUi("已加入上传队列")
            finish()
        }
    }
}
