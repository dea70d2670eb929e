/*
 * Handles a play-auth response after the user switches items. The auth is cached and set on the
 * player first. The position recorded for the URL in currentRequestIds is then compared with the
 * pager's first visible position, and only a match may start playback.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity

private class VideoRecommendFragmentSwitchPlayHandler(
    private val url: String,
    private val video: com.teltavik.pmvideo.ui.newpage.video.aliplayer.widget.AliyunVodPlayerView,
    private val fragment: VideoRecommendFragment
) :
    (data: BaseEntity<VideoPlayAuthEntity>) -> Unit {

    override fun invoke(data: BaseEntity<VideoPlayAuthEntity>) {

        App.getInstance()?.authCache?.put(
            url,
            data.data?.playAuth ?: "",
            data.data?.videoMeta?.videoId ?: ""
        )
        val vidAuth = VidAuth()
        vidAuth.vid = data.data?.videoMeta?.videoId
        vidAuth.playAuth = data.data?.playAuth
        video.setAuthInfo(vidAuth)
        // Only play if the request still belongs to the visible item
        val mCurrentPositionTmp = fragment.currentRequestIds[url]
        // For example, a request recorded for position 3 that returns after paging to 4 is dropped
        // without starting, though the auth is already set on the player.
        if (mCurrentPositionTmp == null || mCurrentPositionTmp != fragment.mPagerLayoutManager.findFirstVisibleItemPosition()) {
            fragment.currentRequestIds.remove(url)
            return
        }
        // The entry is removed on both paths, so currentRequestIds does not keep finished
        // requests.
        fragment.currentRequestIds.remove(url)
        if (fragment.isCurrentFragment()) {
            video.start()
        } else {
            video.pause()
        }
    }
}
