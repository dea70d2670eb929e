/*
 * Posts the map as JSON to the same hot-villages endpoint that GetHomeAllNetDataRequest uses; only
 * the caller's map makes the two requests differ.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class GetHomeDaysDataRequest(private val map: Map<String, Any>) :
    (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/hotVillages")
            .postJson(Gson().toJson(map))
    }
}
