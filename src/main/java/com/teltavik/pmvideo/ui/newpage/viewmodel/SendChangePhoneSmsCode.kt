/*
 * Builds the change-phone SMS request from the caller's map, runs it on the shared OkHttp client,
 * and posts the reply body, parsed as a String, to sendChangePhoneSmsCodeResult.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull

/**
 * 发送短信验证码
 */
suspend fun UserViewModel.sendChangePhoneSmsCode(map: Map<String, Any>) {
    val body =
        okHttpClient.newCallResponseBody { SendChangePhoneSmsCodeRequest(map)(this) }.text()
    sendChangePhoneSmsCodeResult.postValue(body.gsonNormalNull(String::class.java))
}
