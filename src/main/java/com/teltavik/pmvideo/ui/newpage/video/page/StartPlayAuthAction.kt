/*
 * Handles a play-auth response for one url: it caches the auth and video id, gives the player view
 * a VidAuth, and starts playback only when the page that asked for it is still the first visible
 * one. currentRequestIds maps each url to the position that asked for it, and the entry is removed
 * on both paths.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.video.aliplayer.widget.AliyunVodPlayerView
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity
import com.teltavik.pmvideo.utils.LogUtils

class StartPlayAuthAction(private val url: String, private val view: AliyunVodPlayerView,
                          private val activity: VideoCollectionActivity
) : Function1<BaseEntity<VideoPlayAuthEntity>, Unit> {
    override fun invoke(it: BaseEntity<VideoPlayAuthEntity>) {
        App.instance?.authCache?.put(url, it.data?.playAuth ?: "", it.data?.videoMeta?.videoId?:"")
        val vidAuth = VidAuth()
        vidAuth.vid = it.data?.videoMeta?.videoId
        vidAuth.playAuth = it.data?.playAuth
        view.setAuthInfo(vidAuth)
        val position = activity.currentRequestIds[url]
        var currentPosition = activity.mPagerLayoutManager.findFirstVisibleItemPosition()
        // A null or different position leaves the auth set but the view not started, for example
        // when the request came from page 3 while page 4 is visible.
        if (position == null || position != currentPosition) {
            LogUtils.d("playLoadPosition", "switchPlayPosition getPlayAuth  url=$url")
            activity.currentRequestIds.remove(url)
            return
        }
        activity.currentRequestIds.remove(url)
        LogUtils.d("playVideo", "VIDEO_COMPLETE play")
        view.start()
    }
}
