/*
 * Sends a GET to the order extend check endpoint for one orderId, parses the text into
 * CheckExtendStayEntity with gsonNormal, and posts it to extendCheckResult only when checkCode
 * accepts its status and msg.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.CheckExtendStayEntity
import com.teltavik.pmvideo.utils.checkCode

suspend fun extendCheck(orderId: Int, model: HotelViewModel) {
    var mUrl = AppConst.BASE_URL + "api/hotel-service/front-api/app/order/extend/check?orderId=$orderId"
    okHttpClient.newCallResponseBody {
        url(mUrl)
        get()
    }.text().let {
        gsonNormal(it, CheckExtendStayEntity::class.java).let {
            // On a rejected status nothing is posted, so extendCheckResult gets no update for this
            // call.
            if (model.context.checkCode(it.status, it.msg)) {
                model.extendCheckResult.postValue(it)
            }
        }
    }
}
