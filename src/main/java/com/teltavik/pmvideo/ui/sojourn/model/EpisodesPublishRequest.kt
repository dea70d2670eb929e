/*
 * Sets a Request.Builder to POST to the episodesPublish endpoint, with the caller's params map
 * serialized by a fresh Gson instance as the JSON body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class EpisodesPublishRequest(private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNotiesVideo/episodesPublish"}").postJson(Gson().toJson(params))
    }
}
