/*
 * Sets a GET to the dwelling detail path, appended straight to AppConst.BASE_URL, with houseId as
 * the query value.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

class DwellingDetailRequestBuilder(
    private val houseId: Int
) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.url(
            "${AppConst.BASE_URL}api/hotel-service/front-api/dwelling/dewlling_detail?houseId=$houseId"
        ).get()
    }
}
