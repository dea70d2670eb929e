/*
 * Fetches one page of hotel orders for a status filter. The three parameters go out as a JSON POST
 * body, the reply text is parsed into OrderDataEntity, and orderListResult receives it only when
 * checkCode accepts its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.OrderDataEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HotelViewModel.requestOrderList(
    statusFilter: Int,
    pageNum: Int
) {
    val params = HashMap<String, Any>()
    params["statusFilter"] = statusFilter
    params["pageNum"] = pageNum
    // Page size is fixed here, so callers vary only statusFilter and pageNum.
    params["pageSize"] = 10
    val r = okHttpClient.newCallResponseBody {
        post(toJson(params).toRequestBody("application/json".toMediaType()))
        url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/order/list")
    }.text()
    val entity = gsonNormal(r, OrderDataEntity::class.java)
    // When checkCode rejects the reply, nothing is posted to orderListResult.
    if (checkCode(context, entity.status, entity.msg)) {
        orderListResult.postValue(entity)
    }
}
