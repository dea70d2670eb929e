/*
 * Sets up a request builder to send the real-name authentication JSON, already serialized by the
 * caller, as a POST to the person auth endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * 实名认证
 */
internal class ToRealNameRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/person/auth")
            .postJson(json)
    }
}
