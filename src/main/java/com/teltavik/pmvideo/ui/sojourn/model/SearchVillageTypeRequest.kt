/*
 * Configures an OkHttp request builder to POST the village type search map as JSON to the home
 * search endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class SearchVillageTypeRequest(private val map: Map<String, Any>): (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/home/search")
            .postJson(Gson().toJson(map))
    }
}
