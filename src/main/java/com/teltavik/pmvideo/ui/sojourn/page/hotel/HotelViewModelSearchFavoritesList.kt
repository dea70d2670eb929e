/*
 * Loads one page of favourited houses: pageNo and houseType from the caller, plus a fixed pageSize
 * of 10, go into a map that the Block sends as JSON, and the parsed SearchHouseListEntity is
 * posted to searchFavoritesListResult without a status check.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseListEntity

import java.util.HashMap

internal suspend fun HotelViewModel.searchFavoritesList(
    pageNo: Int, houseType: Int,
) {
    val params = HashMap<String, Any>()
    params["pageNo"] = pageNo
    params["houseType"] = houseType
    params["pageSize"] = 10
    val body =
        okHttpClient.newCallResponseBody(block = HotelViewModelSearchFavoritesListBlock(params = params))
            .text()
    val baseEntity =
        gsonNormal(tJson = body, complexClass = SearchHouseListEntity::class.java)
    searchFavoritesListResult.postValue(baseEntity)
}
