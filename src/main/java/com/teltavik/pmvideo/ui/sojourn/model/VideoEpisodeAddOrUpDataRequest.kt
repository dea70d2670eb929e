/*
 * Posts the params map as Gson JSON to one of two endpoints picked by isEdit. True targets
 * video_episode_update and false targets video_episode_add; the body is identical either way.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VideoEpisodeAddOrUpDataRequest(private val isEdit: Boolean,private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNotiesVideo/"+if (isEdit) "video_episode_update" else "video_episode_add"}")
            .postJson(

                Gson().toJson(params)
            )
    }
}
