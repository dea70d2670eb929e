/*
 * Cancels an order for HotelViewModel. The three inputs become request params, and the reply is
 * parsed into CancelOrderEntity. That entity is posted only when checkCode accepts its status and
 * msg.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.CancelOrderEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.requestOrderCancel(cancelReason: String, cancelType: Int, orderId: Int) {
    val params = HashMap<String, Any>()

    params["cancelReason"] = cancelReason
    params["cancelType"] = cancelType
    params["orderId"] = orderId

    val entity = okHttpClient.newCallResponseBody {
        // orderCancelRequest(params) yields a builder function, which is applied to this request
        // builder.
        orderCancelRequest(params)(this)
    }.text().gsonNormal(CancelOrderEntity::class.java)
    if (context.checkCode(entity.status, entity.msg)) {
        orderCancelResult.postValue(entity)
    }
}
