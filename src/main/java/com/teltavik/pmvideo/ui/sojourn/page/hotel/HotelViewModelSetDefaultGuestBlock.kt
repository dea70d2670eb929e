/*
 * Sends guestInfoId in the query string of a POST; OkHttp requires a body for POST, so an empty
 * string body is supplied.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class HotelViewModelSetDefaultGuestBlock(private val guestInfoId: Int) :
    ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        it.url(AppConst.BASE_URL + "api/hotel-service/app/guest/setDefault?guestInfoId=" + guestInfoId)
            .post("".toRequestBody())
    }
}
