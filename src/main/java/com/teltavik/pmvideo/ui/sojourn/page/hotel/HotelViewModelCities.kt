/*
 * Requests the cities of one province with a GET, parses the reply into a list of
 * SearchCityEntity, and posts it to citiesResult when checkCode passes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * 省份下的城市列表
 */
suspend fun HotelViewModel.cities(provinceCode: String) {
    val result = okHttpClient.newCallResponseBody{
        // provinceCode is interpolated directly into the query string of the URL.
        url("${AppConst.BASE_URL}api/hotel-service/front-api/hotel-area/cities?provinceCode=$provinceCode").get()
    }.text().gsonList(SearchCityEntity::class.java)
    if (checkCode(context, result.status, result.msg)) {
        citiesResult.postValue(result)
    }
}
