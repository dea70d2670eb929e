/*
 * Loads one order's detail. OrderDetailUrl builds the GET, the body text is parsed into
 * OrderDetailEntity, and the entity is posted to orderDetailResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.OrderDetailEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.requestOrderDetail(orderId: Int) {
    val entity = okHttpClient.newCallResponseBody {
        OrderDetailUrl(orderId).invoke(this)
    }.text().gsonNormal(OrderDetailEntity::class.java)
    // When checkCode rejects the reply, orderDetailResult is left unchanged.
    if (context.checkCode(entity.status, entity.msg)) {
        orderDetailResult.postValue(entity)
    }
}
