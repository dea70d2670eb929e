/*
 * Fetches the room services available for one house order. It posts a JSON body built here, parses
 * the reply into a RoomServiceListEntity, and hands the result to availableListResult only when
 * checkCode accepts its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.RoomServiceListEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

/**
 * 可用房间服务列表
 */
suspend fun HotelViewModel.availableList(houseOrderId: Int) {
    val params = hashMapOf<String, Any?>()
    params["houseOrderId"] = houseOrderId
    // Only the first page, with up to 100 items, is requested. Any services beyond the first 100
    // are not loaded by this call.
    params["pageNo"] = 1
    params["pageSize"] = 100
    val result =
        okHttpClient.newCallResponseBody {
            postJson(
                url("${AppConst.BASE_URL}api/hotel-service/front-api/room-service/available-list"),
                params.toJson()
            )
        }.text().gsonNormal(RoomServiceListEntity::class.java)

    // When checkCode returns false, the result is dropped and nothing is posted.
    if (checkCode(context, result.status, result.msg)) {
        availableListResult.postValue(result)
    }
}
