/*
 * Holds a map of string fields and configures a POST to the changeNewPhone endpoint with the map
 * serialized as JSON.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

/**
 * 更改手机号
 */
class ChangeNewPhoneRequest(private val map: Map<String, String>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // With a map such as phone to a number, Gson produces a one-field JSON object as the body.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/person/changeNewPhone")
            .postJson(Gson().toJson(map))
    }

}
