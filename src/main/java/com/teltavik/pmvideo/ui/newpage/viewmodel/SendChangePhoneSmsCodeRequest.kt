/*
 * Sets up a request builder as a JSON POST to the change-phone SMS endpoint. Gson serializes the
 * caller's map each time the builder is invoked.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * 发送短信验证码
 */
internal class SendChangePhoneSmsCodeRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/person/sendChangePhoneSmsCode")
            .postJson(Gson().toJson(map))
    }
}
