package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

/** Sends the comment and publishes the parsed result, tagged with the list position. */
suspend fun VideoViewModel.postAddComment(map: Map<String, Any>, position:Int) {
    // The request object fills in the URL and JSON body, and the response body is read back as
    // text.
    val text = okHttpClient.newCallResponseBody {
        AddCommentRequest(map).invoke(this)
    }.text()
    val entity = text.gsonNormal(String::class.java)
    // Tags the result with the row position so whoever observes it can update that row.
    entity.position = position
    addCommentResult.postValue(entity)
}
