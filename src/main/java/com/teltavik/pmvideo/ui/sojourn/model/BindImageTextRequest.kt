/*
 * Configures an OkHttp request that posts the given map, serialized by Gson, to the village
 * bindImageText endpoint; keys and values pass through unchanged.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class BindImageTextRequest(private val params: HashMap<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val url = AppConst.BASE_URL + "api/business-service/front-api/village/bindImageText"
        builder.url(url).postJson(Gson().toJson(params))
    }
}
