/*
 * Submits an extension for a parent order. The id is wrapped in a one-entry map that
 * OrderExtendUrl sends as JSON, and the parsed ExtendStayEntity goes to orderExtendResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.ExtendStayEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.requestOrderExtend(parentOrderId: Int) {
    val params = HashMap<String, Any>()

    // This is the only entry in the body map, under the key parentOrderId.
    params["parentOrderId"] = parentOrderId

    val entity = okHttpClient.newCallResponseBody {
        OrderExtendUrl(params).invoke(this)
    }.text().gsonNormal(ExtendStayEntity::class.java)
    if (context.checkCode(entity.status, entity.msg)) {
        orderExtendResult.postValue(entity)
    }
}
