/*
 * Sets a Request.Builder to POST the map, serialized by Gson as a JSON object, to the home search
 * endpoint; each invoke serializes the map again.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class GetBuildingDataRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/search")
            .postJson(Gson().toJson(map))
    }
}
