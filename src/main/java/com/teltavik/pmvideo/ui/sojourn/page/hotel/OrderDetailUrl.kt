/*
 * Turns an OkHttp Request.Builder into a GET on the order detail endpoint for one order id.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class OrderDetailUrl(
    private val orderId: Int
) : (Request.Builder) -> Unit {

    override fun invoke(p1: Request.Builder) {
        val url = "api/hotel-service/front-api/app/order/detail?orderId="

        p1.apply {
            // The path is joined to BASE_URL with no separator added.
            url(AppConst.BASE_URL + url + orderId)
            get()
        }
    }
}
