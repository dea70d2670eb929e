/*
 * Sets the URL of the hotel type enum endpoint and a postJson body built from an empty string
 * passed through toJson.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object HotelViewModelHotelTypeEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/enum/hotel_type_enum").postJson("".toJson())
    }

}
