/*
 * Configures an OkHttp Request.Builder for the health service enum endpoint, with a JSON body
 * passed to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * Kept as a singleton because it holds no state; it can be passed straight in as a
 * (Request.Builder) -> Unit.
 */
internal object HotelHealthServiceEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(request: Request.Builder) {
        request
            .url(AppConst.BASE_URL + "api/hotel-service/front-api/enum/hotel_health_service_enum")
            .postJson("".toJson())
    }

}
