/*
 * Turns an OkHttp Request.Builder into a GET on the order check-refund endpoint for one order id.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class OrderCheckRefundUrl(
    private val orderId: Int
) : (Request.Builder) -> Unit {

    override fun invoke(p1: Request.Builder) {
        val url = "api/hotel-service/front-api/app/order/check-refund?orderId="

        p1.apply {
            // The id is appended as raw query text.
            url(AppConst.BASE_URL + url + orderId)
            get()
        }
    }
}
