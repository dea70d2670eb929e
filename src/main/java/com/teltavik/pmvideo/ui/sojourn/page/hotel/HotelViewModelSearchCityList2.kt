/*
 * Searches hotel areas by keyword: the request built by HotelViewModelSearchCityList2Block is run,
 * its text body is parsed with gsonList into SearchCityEntity items, and the entity is posted to
 * searchCityList2Result only when checkCode accepts its status and msg.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun HotelViewModel.searchCityList2(keyword: String) {
    val body =
        okHttpClient.newCallResponseBody(block = HotelViewModelSearchCityList2Block(keyword)).text()
    val baseEntity = gsonList(tJson = body, complexClass = SearchCityEntity::class.java)
    // When checkCode returns false the function ends without posting anything.
    if (checkCode(
            context = context,
            status = baseEntity.status,
            msg = baseEntity.msg
        )
    ) {
        searchCityList2Result.postValue(baseEntity)
    }
}
