/*
 * Points a Request.Builder at the deleteVideo endpoint with videoId in the query string and posts
 * a JSON body made by toJson; the ID travels only in the URL.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class DelVideoRequest(private val videoId:Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNotiesVideo/deleteVideo?videoId="+videoId}")
            .postJson(
                "".toJson()
            )
    }
}
