/*
 * Configures a Request.Builder for the bed-type enum endpoint. Unlike the hot-list requests, it is
 * sent as a POST whose JSON body comes from toJson on an empty string.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * 床类型枚举接口
 */
object HotelBedTypeEnumRequest : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/hotel-service/front-api/enum/hotel_bed_type_enum").postJson("".toJson())
    }
}
