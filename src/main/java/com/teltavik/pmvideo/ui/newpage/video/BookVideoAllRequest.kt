/*
 * Configures an OkHttp request builder to POST to the book_video_all endpoint; type travels in the
 * query string, so the POST carries an empty body.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class BookVideoAllRequest(private val type: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video-type/book_video_all?type=${type}")
            .post("".toRequestBody())
    }
}
