/*
 * Loads the districts of a city: the reply is parsed as a list of SearchCityEntity inside a status
 * wrapper and posted to getDistrictsListResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * 网络请求获取区列表
 */
suspend fun HotelViewModel.fetchDistrictsList(cityCode: String) {
    getOkHttpClient().newCallResponseBody { DistrictsListRequest(cityCode).invoke(this) }
        .text().gsonList(SearchCityEntity::class.java).apply {
            // getDistrictsListResult keeps its previous value when checkCode rejects the status.
            if (checkCode(context, status, msg)) {
                getDistrictsListResult.postValue(this)
            }
        }
}
