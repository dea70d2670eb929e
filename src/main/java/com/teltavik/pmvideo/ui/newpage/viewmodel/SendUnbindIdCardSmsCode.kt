/*
 * Sends the unbind-ID-card SMS code request with a JSON string the caller has already built. Then
 * posts the reply, parsed as a String, to sendUnbindIdCardSmsCodeResult.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull

/**
 * 发送短信验证码
 */
suspend fun UserViewModel.sendUnbindIdCardSmsCode(json: String) {
    val body =
        okHttpClient.newCallResponseBody { SendUnbindIdCardSmsCodeRequest(json)(this) }.text()
    sendUnbindIdCardSmsCodeResult.postValue(body.gsonNormalNull(String::class.java))
}
