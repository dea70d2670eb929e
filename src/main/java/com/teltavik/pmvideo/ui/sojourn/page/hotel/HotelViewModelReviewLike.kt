/*
 * Posts a like for a review id and publishes the parsed reply to likeResult; no checkCode step
 * runs, so every parsed reply is posted.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.toJson

internal suspend fun HotelViewModel.reviewLike(reviewId: String) {
    val map = hashMapOf<String, Any>("reviewId" to reviewId)
    okHttpClient.newCallResponseBody {
        url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/review/like")
            .postJson(map.toJson())
    }.text().let { json ->
        val entity = gsonNormal(json, Any::class.java)
        // likeResult is shared with reviewUnLike, so a value alone does not tell which action
        // produced it.
        likeResult.postValue(entity)
    }

}
