/*
 * Configures a POST to the transport service enum endpoint; the body is an empty string serialized
 * by toJson and sent through postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object HotelViewModelHotelTransportServiceEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/enum/hotel_transport_service_enum").postJson("".toJson())
    }

}
