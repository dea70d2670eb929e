/*
 * Loads the streets of a district and hands the parsed list to a callback from the caller instead
 * of a view model field.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.utils.runOnUI

/**
 * 网络请求获取街道列表
 */
suspend fun fetchStreetList(
    districtCode: String,
    funC: (String, BaseEntity<MutableList<SearchCityEntity>>) -> Unit
) {
    getOkHttpClient().newCallResponseBody { GetStreetListRequest(districtCode).invoke(this) }
        .text().gsonList(SearchCityEntity::class.java).apply {
            // Unlike the other loaders there is no checkCode; funC receives the wrapper whatever
            // its status, together with districtCode.
            runOnUI(StreetListCallback(funC, districtCode, this))
        }
}
