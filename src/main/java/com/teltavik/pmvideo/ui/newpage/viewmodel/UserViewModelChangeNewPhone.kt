/*
 * Sends the phone change map through the shared client and reads the response as text.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull

/**
 * 更改手机号
 */
suspend fun UserViewModel.changeNewPhone(map: Map<String, String>) {
    val res = okHttpClient.newCallResponseBody{ ChangeNewPhoneRequest(map).invoke(this) }.text()
    // Parses the text as a String with gsonNormalNull and posts the result to
    // changeNewPhoneResult.
    changeNewPhoneResult.postValue(gsonNormalNull(res, String::class.java))
}
