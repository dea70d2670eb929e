/*
 * Requests per-day room counts for a house over a date range with a GET, parses a
 * CheckDayRoomIsFullEntity list, and posts it only after checkCode passes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * 房间数量
 */
suspend fun HotelViewModel.houseNumList(houseId: Int, houseType: Int, startDate: String, endDate: String) {
    // Values are interpolated as given; for example, houseId 12 and houseType 1 make the string
    // begin houseId=12&houseType=1&startDate=.
    val param = "houseId=${houseId}&houseType=${houseType}&startDate=${startDate}&endDate=${endDate}"
    val response = okHttpClient.newCallResponseBody { HotelViewModelHouseNumListRequest(param)(this) }
    val result = response.text().gsonList(CheckDayRoomIsFullEntity::class.java)
    if (!context.checkCode(result.status,result.msg)) return
    houseNumListResult.postValue(result)
}
