/*
 * Configures an OkHttp request builder to POST the given map as Gson-serialized JSON to the video
 * history endpoint, setting both the URL and the body.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class AddVideoHistoryRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video-read/addVideoHistory").postJson(Gson().toJson(map))
    }

}
