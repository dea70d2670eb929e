/*
 * Handles a play-auth response when an item first starts. The auth is cached under the request URL
 * and set on the item's player. Playback then starts only if the fragment is current.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.databinding.ItemVideoBinding
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity

private class VideoRecommendFragmentStartPlayHandler(
    private val url: String,
    private val binding: ItemVideoBinding,
    private val fragment: VideoRecommendFragment
) :
    (data: BaseEntity<VideoPlayAuthEntity>) -> Unit {
    override fun invoke(data: BaseEntity<VideoPlayAuthEntity>) {
        val vidAuth = VidAuth()
        vidAuth.vid = data.data?.videoMeta?.videoId
        vidAuth.playAuth = data.data?.playAuth
        App.getInstance()?.authCache?.put(
            url,
            data.data?.playAuth ?: "",
            data.data?.videoMeta?.videoId ?: ""
        )
        binding.video.setAuthInfo(vidAuth)
        // The fragment state is read when the response arrives, not when the request was sent. A
        // fragment that lost focus in between pauses instead of starting.
        if (fragment.isCurrentFragment()) {
            binding.video.start()
        } else {
            binding.video.pause()
        }
    }
}
