/*
 * Posts the Gson JSON of the map to home/search, with the same endpoint and body shape as
 * GetBuildingDataRequest and GetNewDataRequest.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class GetHomeTargetsDataRequest(private val map: Map<String, Any>) :
    (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/search")
            .postJson(Gson().toJson(map))
    }
}
