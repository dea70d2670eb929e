/*
 * Configures an OkHttp request that posts the caller's parameter map as JSON to the village
 * allVideoList endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class AllVideoListRequest(private val params: HashMap<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val url = AppConst.BASE_URL + "api/business-service/front-api/village/allVideoList"
        // A new Gson instance serializes the map on every invocation.
        builder.url(url).postJson(Gson().toJson(params))
    }
}
