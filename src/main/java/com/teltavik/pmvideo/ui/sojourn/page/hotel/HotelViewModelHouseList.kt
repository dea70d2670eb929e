/*
 * Loads one page of reviews for a house: the filters go into a map, HotelViewModelHouseListRequest
 * posts it as JSON, and the parsed HouseCommentListEntity is posted to houseListResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HouseCommentListEntity

/*评论列表*/
suspend fun HotelViewModel.houseList(
    houseId: Int,
    tag : String,
    sortType : Int,
    pageSize: Int ,
    page: Int
) {
    val map = HashMap<String, Any>().apply {
        put("houseId",houseId)
        put("tag",tag)
        put("sortType",sortType)
        put("pageSize",pageSize)
        // The page argument is sent under the key pageNo, not page.
        put("pageNo",page)
    }
    val response = okHttpClient.newCallResponseBody { HotelViewModelHouseListRequest(map)(this) }
    val result = response.text().gsonNormal(HouseCommentListEntity::class.java)
    houseListResult.postValue(result)
}
