/*
 * Posts the Gson-serialized map as JSON to the hot-villages endpoint; GetHomeDaysDataRequest in
 * this package builds an identical request from its own map.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class GetHomeAllNetDataRequest(private val map: Map<String, Any>) :
    (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/hotVillages")
            .postJson(Gson().toJson(map))
    }
}
