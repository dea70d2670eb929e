/*
 * Fetches an order's payment status: PaymentStatusRequest configures the request, the reply text
 * is parsed into PaymentStatusEntity, and only replies accepted by checkCode reach
 * paymentStatusResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentStatusEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.paymentStatus(orderId: Int) {
    okHttpClient.newCallResponseBody {
        PaymentStatusRequest(orderId)(this)
    }.text().let { json ->
        val entity = gsonNormal(json, PaymentStatusEntity::class.java)
        // A rejected reply posts nothing, so observers keep whatever value they last saw.
        if (context.checkCode(entity.status, entity.msg)) {
            paymentStatusResult.postValue(entity)
        }
    }

}
