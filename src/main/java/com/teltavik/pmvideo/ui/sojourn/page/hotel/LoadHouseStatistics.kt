/*
 * Fetches statistics for a house id and type, parses them into HouseStatisticsEntity and posts the
 * result to houseStatisticsResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HouseStatisticsEntity

suspend fun loadHouseStatistics(
    houseId: Int,
    type: Int,
    model: HotelViewModel,
) {
    val mResponseBody = okHttpClient.newCallResponseBody {
        HotelViewModelHouseStatisticsRequest(houseId, type)(this)
    }
    val houseInfo = gsonNormal(mResponseBody.text(), HouseStatisticsEntity::class.java)
    // Unlike the other calls here, this one runs no checkCode step, so the parsed entity is posted
    // whatever status the server returns.
    model.houseStatisticsResult.postValue(houseInfo)
}
