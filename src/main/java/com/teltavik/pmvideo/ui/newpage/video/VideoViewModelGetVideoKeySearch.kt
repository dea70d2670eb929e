/*
 * Builds a POST to the video search endpoint, handing the JSON string given at construction to the
 * postJson helper.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VideoViewModelGetVideoKeySearch(private val json: String) : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {
        // The caller must already have serialized json, because nothing here builds or checks it.
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/video_search")
            .postJson(json)
    }
}
