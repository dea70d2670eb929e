/*
 * Serializes the caller's params map with Gson into the JSON body of a POST to myEpisodesList. The
 * map's keys become the field names sent, and nothing is added to the URL.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class MyEpisodesListRequest(private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNotiesVideo/myEpisodesList"}")
            .postJson(

                Gson().toJson(params)
            )

    }
}
