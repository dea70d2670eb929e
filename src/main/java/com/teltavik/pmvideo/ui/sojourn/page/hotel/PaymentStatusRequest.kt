/*
 * Configures an OkHttp request builder as a GET for one order's payment status.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class PaymentStatusRequest(private val orderId: Int) : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        // The Int id needs no escaping, so order 42 yields a URL ending in status?orderId=42.
        builder.url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/payment/status?orderId=" + orderId)
        builder.get()
    }
}
