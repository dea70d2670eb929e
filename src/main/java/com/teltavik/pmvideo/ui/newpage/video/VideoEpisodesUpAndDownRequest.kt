/*
 * Configures an OkHttp request builder to POST the given map to the video episodes up-and-down
 * endpoint under the base URL, with the map serialized to JSON by Gson.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VideoEpisodesUpAndDownRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video/episodes/video_episodes_up_and_down")
            .postJson(Gson().toJson(map))
    }
}
