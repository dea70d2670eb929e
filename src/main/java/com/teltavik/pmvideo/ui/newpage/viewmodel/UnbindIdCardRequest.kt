/*
 * Targets the unbind-ID-card endpoint with phone and code added as query parameters and an empty
 * POST body, matching the set-password request's shape.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 解绑身份证
 */
internal class UnbindIdCardRequest(private val phone: String, private val code: String) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(
                (AppConst.BASE_URL + "api/business-service/front-api/person/unbindIdCard").toHttpUrl()
                    .newBuilder()
                    .addQueryParameter("phone", phone)
                    .addQueryParameter("code", code)
                    .build()
            )
            .post("".toRequestBody())
    }
}
