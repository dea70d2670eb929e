/*
 * Loads a booking's detail by posting the caller's params map as the JSON body. The reply is
 * parsed as a RoomBookingDetailEntity and published to bookingDetailResult only when checkCode
 * accepts its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.RoomBookingDetailEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

/**
 * 预订详情
 */
suspend fun HotelViewModel.bookingDetail(params: HashMap<String, Any>) {
    // The params map is sent unchanged, so the caller must supply every field the endpoint needs.
    val result =
        okHttpClient.newCallResponseBody {
            postJson(
                url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/booking/detail"),
                params.toJson()
            )
        }.text().gsonNormal(RoomBookingDetailEntity::class.java)

    if (checkCode(context, result.status, result.msg)) {
        bookingDetailResult.postValue(result)
    }
}
