/*
 * Handles a play-auth response for a video whose progress is being resumed. The auth is cached
 * under the request URL and set on the player. After a 300 ms delay the handler seeks to the
 * item's saved progress and re-checks whether the fragment is still current.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity

private class VideoRecommendFragmentPlayAuthHandler(
    private val url: String,
    private val video: com.teltavik.pmvideo.ui.newpage.video.aliplayer.widget.AliyunVodPlayerView,
    private val curVideoEntity: com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity,
    private val fragment: VideoRecommendFragment
) :
    (data: BaseEntity<VideoPlayAuthEntity>) -> Unit {
    override fun invoke(data: BaseEntity<VideoPlayAuthEntity>) {
        // Missing fields are cached as empty strings, while the VidAuth below receives the raw
        // nullable values.
        App.getInstance()?.authCache?.put(url, data.data?.playAuth ?: "", data.data?.videoMeta?.videoId ?: "")
        val vidAuth = VidAuth()
        vidAuth.vid = data.data?.videoMeta?.videoId
        vidAuth.playAuth = data.data?.playAuth
        video.setAuthInfo(vidAuth)

        // 延迟后恢复播放进度
        video.postDelayed({
            video.seekTo(curVideoEntity.progress.toInt())
            // 延迟检查，如果已经不是当前Fragment则暂停
            if (!fragment.isCurrentFragment()) {
                video.pause()
            }
        }, 300L)
    }
}
