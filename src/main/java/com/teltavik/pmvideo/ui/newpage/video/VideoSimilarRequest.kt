/*
 * Builds a GET request for the similar-videos endpoint. The Int video id is appended directly to
 * the query string, so it needs no escaping.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class VideoSimilarRequest(private val videoId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video/video_similar?videoId=$videoId")
            .get()
    }
}
