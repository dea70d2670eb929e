/*
 * Points a request builder at the unbind-ID-card SMS endpoint and posts the caller's
 * already-serialized JSON string as the body, with no further encoding.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * 发送短信验证码
 */
internal class SendUnbindIdCardSmsCodeRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/person/sendUnbindIdCardSmsCode")
            .postJson(json)
    }
}
