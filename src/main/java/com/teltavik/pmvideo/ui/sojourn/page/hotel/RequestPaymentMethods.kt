/*
 * Asks which payment methods an order may use through a GET with the order id in the query string.
 * The reply is parsed into PaymentMethodEntity and posted to paymentMethodsResult when checkCode
 * accepts its status.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentMethodEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.requestPaymentMethods(
    orderId: Int
) {
    val r = okHttpClient.newCallResponseBody {
        // The URL is built like the one in PaymentStatusRequest, so order 7 gives a URL ending in
        // methods?orderId=7.
        url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/payment/methods?orderId=" + orderId)
        get()
    }.text()
    val entity = gsonNormal(r, PaymentMethodEntity::class.java)
    if (checkCode(context, entity.status, entity.msg)) {
        paymentMethodsResult.postValue(entity)
    }
}
