/*
 * Starts payment of an order with the chosen payType. The id and pay type are sent as a JSON POST,
 * and the reply becomes a PaymentPayEntity. That entity is posted to paymentPayResult only after
 * checkCode accepts its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentPayEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

internal suspend fun HotelViewModel.requestPaymentPay(
    orderId: Int,
    payType: Int
) {
    val params = HashMap<String, Any>()
    params["orderId"] = orderId
    // payType is sent unchanged, so orderId 5 with payType 2 serializes to a JSON object holding
    // those two fields.
    params["payType"] = payType
    val r = okHttpClient.newCallResponseBody {
        postJson(
            url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/payment/pay"),
            toJson(params)
        )
    }.text()
    val entity = gsonNormal(r, PaymentPayEntity::class.java)
    if (checkCode(context, entity.status, entity.msg)) {
        paymentPayResult.postValue(entity)
    }
}
