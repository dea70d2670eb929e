/*
 * Sends a GET to the dwelling_num_list endpoint for one house over a start and end date, parses
 * the text with gsonNormal into DwellingNumListEntity, and posts it to dwellingNumListResult only
 * when checkCode accepts it.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.DwellingNumListEntity
import com.teltavik.pmvideo.utils.checkCode

suspend fun dwellingNumList(
    houseId: Int,
    startDate: String,
    endDate: String,
    model: HotelViewModel
) {
    // All three values go into the query as given, e.g. houseId 7, startDate "a", endDate "b"
    // gives ...?houseId=7&startDate=a&endDate=b; the dates are not reformatted here.
    var mUrl =
        AppConst.BASE_URL + "api/hotel-service/front-api/dwelling/dwelling_num_list?houseId=$houseId&startDate=$startDate&endDate=$endDate"
    okHttpClient.newCallResponseBody {
        url(mUrl)
        get()
    }.text().let {
        gsonNormal(it, DwellingNumListEntity::class.java).let {
            if (model.context.checkCode(it.status, it.msg)) {
                model.dwellingNumListResult.postValue(it)
            }
        }
    }
}
