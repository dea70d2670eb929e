/*
 * Posts the review id to the unlike endpoint and publishes the parsed reply to likeResult, with no
 * checkCode filter before posting.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.toJson

internal suspend fun HotelViewModel.reviewUnLike(reviewId: String) {
    val map = hashMapOf<String, Any>("reviewId" to reviewId)
    okHttpClient.newCallResponseBody {
        url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/review/unlike")
            .postJson(map.toJson())
    }.text().let { json ->
        val entity = gsonNormal(json, Any::class.java)
        // Same LiveData as reviewLike; an observer that must tell like from unlike has to track
        // which call it made.
        likeResult.postValue(entity)
    }

}
