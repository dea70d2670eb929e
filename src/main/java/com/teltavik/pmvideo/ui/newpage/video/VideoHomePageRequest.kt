/*
 * Fills in an OkHttp request builder so that it posts the given map to the video home page
 * endpoint, serialized as a Gson JSON body.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VideoHomePageRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video/video_home_page")
            .postJson(Gson().toJson(map))
    }
}
