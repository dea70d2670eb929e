/*
 * Submits a review for a hotel order. The caller builds the parameter map, which is serialized to
 * JSON and posted to the review-create endpoint. The parsed reply goes to orderReviewCreateResult
 * only if checkCode accepts its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

internal suspend fun HotelViewModel.requestOrderReviewCreate(
    params: HashMap<String, Any>
) {
    val r = okHttpClient.newCallResponseBody {
        postJson(
            url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/review/create"),
            toJson(params)
        )
    }.text()
    // No payload type is given because only status and msg are read from the reply.
    val entity = gsonNormal(r, Any::class.java)
    if (checkCode(context, entity.status, entity.msg)) {
        orderReviewCreateResult.postValue(entity)
    }
}
