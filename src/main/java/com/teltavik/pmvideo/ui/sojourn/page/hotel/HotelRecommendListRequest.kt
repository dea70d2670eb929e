/*
 * Builds a GET request for recommended hotels in one area.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

/**
 * Each instance holds its own area code and appends it to the query string as given, with no
 * encoding.
 */
internal class HotelRecommendListRequest(private val areaCode: String) : (Request.Builder) -> Unit {
    override fun invoke(request: Request.Builder) {
        request
            .url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel/hotel_recommend_list?areaCode=" + areaCode)
            .get()
    }
}
