/*
 * Points a builder at the spot search endpoint; the given map is turned into JSON by a fresh Gson
 * on every invoke and handed to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class SpotSearchRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/villageNoties/spotSearch").postJson(Gson().toJson(map))
    }
}
