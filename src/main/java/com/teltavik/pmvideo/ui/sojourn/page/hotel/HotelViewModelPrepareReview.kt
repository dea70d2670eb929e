/*
 * Asks the server to prepare a review for an order by posting its id as JSON, then hands the
 * caller's callback to runOnUI only when checkCode accepts the reply.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.runOnUI
import com.teltavik.pmvideo.utils.toJson

internal suspend fun HotelViewModel.prepareReview(orderId: Int, funC: () -> Unit) {
    val map = hashMapOf<String, Any>("orderId" to orderId)
    okHttpClient.newCallResponseBody {
        url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/prepare-review")
            .postJson(map.toJson())
    }.text().let { json ->
        val entity = gsonNormal(json, Any::class.java)
        // The reply is parsed as a plain Any and used only for its status check; on a rejected
        // reply funC is never run.
        if (context.checkCode(entity.status, entity.msg)) {
            runOnUI(PrepareReviewCallback(funC))
        }
    }

}
