/*
 * Fetches the check-refund result for an order. OrderCheckRefundUrl builds the GET, the body text
 * is parsed into OrderCheckRefundEntity, and the entity is posted to orderCheckRefundResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.OrderCheckRefundEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.requestOrderCheckRefund(orderId: Int) {
    val entity = okHttpClient.newCallResponseBody {
        OrderCheckRefundUrl(orderId).invoke(this)
    }.text().gsonNormal(OrderCheckRefundEntity::class.java)
    // When checkCode rejects the status, nothing is posted and orderCheckRefundResult is left
    // unchanged.
    if (context.checkCode(entity.status, entity.msg)) {
        orderCheckRefundResult.postValue(entity)
    }
}
