/*
 * Searches villages of one type in a province and city, page by page, and posts the parsed result
 * to the view model's LiveData. It builds the parameter map, sends it through
 * SearchVillageTypeRequest on the shared client, parses the text body into HomeSearch, and posts
 * only when the status check passes.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import androidx.collection.ArrayMap

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HomeSearch
import com.teltavik.pmvideo.utils.checkCode

internal suspend fun NewHomeViewModel.searchVillageType(province: String, city: String, page: Int, villageType: Int) {
    // An ArrayMap keeps the five entries compactly, and Gson serializes it like any other Map.
    val map: MutableMap<String, Any> = ArrayMap()
    map["province"] = province
    map["city"] = city
    map["pageNo"] = page
    // Page size is fixed at 10, so page 2 asks for items 11 to 20.
    map["pageSize"] = 10
    map["villageType"] = villageType
    val response = okHttpClient.newCallResponseBody(SearchVillageTypeRequest(map))
    val s = response.text()
    val entity = gsonNormal(s, HomeSearch::class.java)
    // checkCode decides from the status and message whether to publish; when it returns false,
    // nothing is posted and observers keep their last value.
    if (context.checkCode(entity.status, entity.msg)) {
        searchVillageTypeResult.postValue(entity)
    }
}
