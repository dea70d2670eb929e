/*
 * Searches hotel areas by keyword with a GET request, parses the reply as a list of
 * SearchCityEntity through gsonList, and posts it to searchCityListResult only when checkCode
 * accepts the status.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.utils.checkCode
import java.net.URLEncoder

internal suspend fun HotelViewModel.searchCityList(keyword: String) {
    // Encoded so the keyword cannot add or break query parameters
    val encodedKeyword = URLEncoder.encode(keyword, "UTF-8")
    okHttpClient.newCallResponseBody {
        url("${AppConst.BASE_URL}api/hotel-service/front-api/hotel-area/search?keyword=${encodedKeyword}").get()
    }.text().let { json ->
        val entity = gsonList(json, SearchCityEntity::class.java)
        if (context.checkCode(entity.status, entity.msg)) {
            searchCityListResult.postValue(entity)
        }
    }

}
