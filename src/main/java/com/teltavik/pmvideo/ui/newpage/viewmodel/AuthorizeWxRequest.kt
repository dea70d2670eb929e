/*
 * Holds a map of fields; invoking the object points a request builder at the authorizeWx endpoint
 * and posts that map as JSON.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

/**
 * 微信授权关联
 */
class AuthorizeWxRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // Gson serializes every map entry into the body; an empty map gives an empty JSON object.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/authorizeWx")
            .postJson(Gson().toJson(map))
    }

}
