/*
 * Configures an OkHttp request builder to POST the given map, serialized to JSON by Gson, to the
 * episode comment endpoint; postAddComment applies it to the builder inside newCallResponseBody.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class AddCommentRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_comment").postJson(Gson().toJson(map))
    }
}
