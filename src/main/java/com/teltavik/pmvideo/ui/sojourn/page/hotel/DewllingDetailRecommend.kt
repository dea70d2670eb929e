/*
 * Sends a GET for one house's recommend list, parses the response text with gsonList into
 * HomeStayRecommendListEntity, and posts that entity to dewllingDetailRecommendResult on the view
 * model only after checkCode accepts its status and msg.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendListEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * Fetches the recommend list for one house. checkCode returning true means the response passed.
 */
suspend fun dewllingDetailRecommend(houseId: Int, model: HotelViewModel) {
    // houseId is placed straight into the query, so houseId 42 yields
    // ...dwelling_detail_recommend_list?houseId=42.
    var mUrl = AppConst.BASE_URL + "api/hotel-service/front-api/dwelling/dwelling_detail_recommend_list?houseId=$houseId"
    okHttpClient.newCallResponseBody {
        url(mUrl)
        get()
    }.text().let {
        gsonList(it, HomeStayRecommendListEntity::class.java).let {
            if (model.context.checkCode(it.status, it.msg)) {
                model.dewllingDetailRecommendResult.postValue(it)
            }
        }
    }
}
