/*
 * Adds a frequent guest: the reply text is parsed into a wrapper that carries a status and a
 * message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode

/**
 * 网络请求新增常用入住人
 */
suspend fun HotelViewModel.addGuest(params: Map<String, Any>) {
    getOkHttpClient().newCallResponseBody { GuestAddRequest(params).invoke(this) }
        .text()
        .gsonNormal(String::class.java)
        .apply {
            // Only a reply that checkCode accepts reaches guestAddResult; otherwise nothing is
            // posted.
            if (checkCode(context, status, msg)) {
                guestAddResult.postValue(this)
            }
        }
}
