/*
 * Builds the GET that fetches the street list of one district.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

/**
 * 网络请求获取街道列表
 */
class GetStreetListRequest(private val districtCode: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // districtCode goes into the query as is, so 110101 gives streets?districtCode=110101.
        builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/hotel-area/streets?districtCode=$districtCode")
            .get()
    }
}
