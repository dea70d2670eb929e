/*
 * Fetches a page of episode comments over HTTP, parses the text into a VideoCommentEntity and
 * posts it to getCommentResult.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoCommentEntity

//分集评论
suspend fun VideoViewModel.loadComment(map: MutableMap<String, Any>,position:Int) {
    val body =
        okHttpClient.newCallResponseBody {
            commentRequest(map)
        }.text()

    val entity = body.gsonNormal(VideoCommentEntity::class.java)
    // Stamping the caller's position lets the getCommentResult observer match the result to the
    // row that asked for it.
    entity.position = position
    getCommentResult.postValue(entity)
}
