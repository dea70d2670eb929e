/*
 * Configures an OkHttp Request.Builder for the price search enum endpoint, with a JSON body passed
 * to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * A stateless singleton that can be passed wherever a (Request.Builder) -> Unit is expected.
 */
internal object HotelPriceEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(request: Request.Builder) {
        request
            .url(AppConst.BASE_URL + "api/hotel-service/front-api/enum/hotel_price_search_enum")
            .postJson("".toJson())
    }

}
