/*
 * Runs the ID-card unbind request for the given phone and SMS code on the shared client, then
 * posts the reply, parsed as a String, to unbindIdCardResult.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull

/**
 * 解绑身份证
 */
suspend fun UserViewModel.unbindIdCard(phone: String, code: String) {
        val body =
        okHttpClient.newCallResponseBody { UnbindIdCardRequest(phone, code)(this) }.text()
        unbindIdCardResult.postValue(body.gsonNormalNull(String::class.java))
        }
