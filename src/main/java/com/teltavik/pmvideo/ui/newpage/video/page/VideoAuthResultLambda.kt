/*
 * Handles a play-auth response: caches the credentials by episode url in the app-wide cache, then
 * hands them to the fragment's player.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity

private class VideoAuthResultLambda(private val fragment: VideoItemFragment) : (BaseEntity<VideoPlayAuthEntity>) -> Unit {

    override fun invoke(authResult: BaseEntity<VideoPlayAuthEntity>) {
        // Caching happens before the player is set up; if App.instance or its cache is null the
        // put is skipped, while the player still gets the auth.
        App.instance?.authCache?.put(
            fragment.item.videoEpisodesUrl, authResult.data?.playAuth ?: "",
            authResult.data?.videoMeta?.videoId ?: ""
        )
        val auth = VidAuth()
        auth.vid = authResult.data?.videoMeta?.videoId
        auth.playAuth = authResult.data?.playAuth
        // Requires the fragment's binding to exist when this runs.
        fragment.binding.video.setAuthInfo(auth)
    }

}
