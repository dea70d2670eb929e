/*
 * Points a builder at the video episode like endpoint; Gson serializes the map, so each key
 * becomes a JSON field name in the body passed to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VideoEpisodesLikeRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/video/episodes/video_episodes_like").postJson(Gson().toJson(map))
    }
}
