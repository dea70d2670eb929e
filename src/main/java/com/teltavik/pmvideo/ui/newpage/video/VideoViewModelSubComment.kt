/*
 * Loads sub-comments by building the request with VideoViewModelSubCommentRequest and reading the
 * reply as text.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoSubCommentEntity

suspend fun VideoViewModel.loadSubComment(map: MutableMap<String, Any>,position: Int) {

    val body =
        okHttpClient.newCallResponseBody {
            // invoke is called with the builder receiver, so the map is turned into JSON at this
            // point.
            VideoViewModelSubCommentRequest(map).invoke(this)
        }.text()

    val entity = body.gsonNormal(VideoSubCommentEntity::class.java)
    // The position travels with the entity so the subCommentResult observer knows which comment it
    // belongs to.
    entity.position = position
    subCommentResult.postValue(entity)

}
