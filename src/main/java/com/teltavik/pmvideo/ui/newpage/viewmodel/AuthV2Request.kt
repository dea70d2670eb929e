/*
 * Holds a map of fields; invoking the object points a request builder at the authV2 endpoint and
 * posts the map as JSON.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

/**
 * 实名认证
 */
class AuthV2Request(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // Gson serializes the whole map, so every entry becomes a field of the body; a new Gson is
        // created per call.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/person/authV2")
            .postJson(Gson().toJson(map))
    }

}
