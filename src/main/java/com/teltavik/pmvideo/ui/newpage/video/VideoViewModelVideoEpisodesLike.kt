/*
 * Sends an episode like request built from map by VideoViewModelVideoEpisodesLikeRequest, then
 * parses the reply text.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

suspend fun VideoViewModel.loadEpisodesLike(map: MutableMap<String, Any>, position: Int) {
    val body =
        okHttpClient.newCallResponseBody {
            VideoViewModelVideoEpisodesLikeRequest(map).invoke(this)
        }.text()
    val entity = body.gsonNormal(String::class.java)
    entity.position = position
    // The parsed result goes out with the caller's position, so the observer can update the
    // matching item.
    videoEpisodesLikeResult.postValue(entity)
}
