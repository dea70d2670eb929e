/*
 * Loads meal-voucher usage for one order by posting its id as JSON, then publishes the parsed
 * OrderUsageEntity to orderUsageResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.OrderUsageEntity
import com.teltavik.pmvideo.utils.toJson

internal suspend fun HotelViewModel.requestOrderUsage(
    orderId: Int
) {
    val params = HashMap<String, Any>()
    params["orderId"] = orderId
    val r = okHttpClient.newCallResponseBody {
        postJson(
            url(AppConst.BASE_URL + "api/hotel-service/front-api/meal/voucher/order/usage"),
            toJson(params)
        )
    }.text()
    val entity = gsonNormal(r, OrderUsageEntity::class.java)
    // No checkCode call comes before this, so a reply reaches orderUsageResult whatever its status
    // is.
    orderUsageResult.postValue(entity)
}
