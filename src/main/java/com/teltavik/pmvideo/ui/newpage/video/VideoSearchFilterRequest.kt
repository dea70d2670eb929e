/*
 * Configures an OkHttp builder to post the given filter map, encoded as JSON by Gson, to the video
 * search filter endpoint under the base URL.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VideoSearchFilterRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video/video_search_filter")
            .postJson(Gson().toJson(map))
    }
}
