package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import java.net.URLEncoder

/**
 * GET request. Type and keyword are appended to the query string, the keyword percent-encoded.
 */
internal class HotelViewModelSearchHistoryDeleteBlock(private val type: Int, private val keyword: String) :
    ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        it.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel-area/search_history_delete?type=" + type + "&keyword=" + URLEncoder.encode(keyword, "UTF-8").replace("+", "%20"))
            .get()
    }
}
