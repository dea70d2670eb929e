/*
 * Sets the home search URL on a builder and serializes the whole map with a new Gson instance on
 * each invoke, passing the resulting JSON to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class SelectVillageNameRequest(private val map: Map<String, Any>) :(Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/home/search").postJson(Gson().toJson(map))
    }
}
