package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

/**
 * GET request. Type and keyword are appended to the query string as given.
 */
internal class HotelViewModelSearchHistoryDeleteBlock(private val type: Int, private val keyword: String) :
    ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        it.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel-area/search_history_delete?type=" + type + "&keyword=" + keyword)
            .get()
    }
}
