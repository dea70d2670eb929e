package com.teltavik.pmvideo.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.databinding.ItemVideoBinding
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity

class StartPlayVideoAuthAction(private val url: String, private val binding: ItemVideoBinding,
                               private val activity: VideoCollectionActivity2
) : Function1<BaseEntity<VideoPlayAuthEntity>, Unit> {
    override fun invoke(data: BaseEntity<VideoPlayAuthEntity>) {
        val view = binding.video
        val vidAuth = VidAuth()
        vidAuth.vid = data.data?.videoMeta?.videoId
        vidAuth.playAuth = data.data?.playAuth
        // Cached with empty-string fallbacks for missing fields.
        App.instance?.authCache?.put(url, data.data?.playAuth?:"", data.data?.videoMeta?.videoId?:"")
        view.setAuthInfo(vidAuth)
        // Starts only while this url is still the selected page, so a late result doesn't play off
        // screen; then seeks to the saved playerProgress and plays.
        if (activity.mVideoAdapter.getItem(activity.mCurrentPosition)?.videoEpisodesUrl != url) return
        view.seekToNoStart(activity.playerProgress.toInt())
        view.start()
    }
}
