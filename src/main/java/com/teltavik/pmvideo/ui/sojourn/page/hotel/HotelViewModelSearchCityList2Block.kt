/*
 * Builds a GET to the hotel-area search endpoint; the keyword is URL-encoded as UTF-8, so "New
 * York" goes out as New+York.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import java.net.URLEncoder

internal class HotelViewModelSearchCityList2Block(private val keyword: String) :
    ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        it.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel-area/search?keyword=" + URLEncoder.encode(keyword, "UTF-8"))
            .get()
    }
}
