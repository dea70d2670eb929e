/*
 * Sends a guest-update request built from the given params map, parses the reply, and posts the
 * result to guestUpdateResult only after checkCode accepts its status.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode

suspend fun HotelViewModel.guestUpdate(params: Map<String, Any>) {
    val response =
        okHttpClient.newCallResponseBody(
            GuestUpdateRequest(params)
        )

    val json = response.text()

    val res = json.gsonNormal(String::class.java)

    // A rejected status ends the call early, so nothing new is posted to guestUpdateResult.
    if (!context.checkCode(res.status, res.msg))
        return

    guestUpdateResult.postValue(res)
}
