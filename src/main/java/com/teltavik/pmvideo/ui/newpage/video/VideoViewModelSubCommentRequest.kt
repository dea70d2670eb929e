/*
 * POSTs the given map as JSON, made with a new Gson, to the episode sub-comment endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VideoViewModelSubCommentRequest(
    private val map: MutableMap<String, Any>
) : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {


        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_sub_comment")
            .postJson(Gson().toJson(map))


    }
}
