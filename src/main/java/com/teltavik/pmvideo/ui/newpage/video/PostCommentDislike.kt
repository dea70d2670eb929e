package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

/** Sends the dislike and publishes the parsed result, tagged with the list position. */
suspend fun VideoViewModel.postCommentDislike(map: Map<String, Any>, position:Int) {
    val text = okHttpClient.newCallResponseBody {
        CommentDislikeRequest(map).invoke(this)
    }.text()
    val entity = text.gsonNormal(String::class.java)
    // Tags the result with the row position so whoever observes it updates the right comment.
    entity.position = position
    // Posted to its own result holder, separate from the like result.
    commentDislikeResult.postValue(entity)
}
