/*
 * Accepts any read-only Map, such as an ArrayMap, serializes it with Gson and POSTs it to
 * video_episodes_like. The map keys become the JSON field names.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VideoEpisodesLikeRequest(private val map:Map<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/video/episodes/video_episodes_like"}")
            .postJson(
                Gson().toJson(map)
            )

    }
}
