/*
 * Previews an extension for an order through OrderExtendCheckUrl's GET. The reply is parsed into
 * ExtendStayEntity, the same type requestOrderExtend uses, and then posted to
 * orderExtendCheckResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.ExtendStayEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.requestOrderExtendCheck(orderId: Int) {
    val entity = okHttpClient.newCallResponseBody {
        OrderExtendCheckUrl(orderId).invoke(this)
    }.text().gsonNormal(ExtendStayEntity::class.java)
    // Replies that checkCode rejects post nothing.
    if (context.checkCode(entity.status, entity.msg)) {
        orderExtendCheckResult.postValue(entity)
    }
}
