/*
 * Fetches area recommendations as a suspend call: it builds the request, reads the body as text,
 * parses it with gsonList, then checks the status before posting.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendDataEntity
import com.teltavik.pmvideo.utils.checkCode

// 按地区获取推荐列表，状态码校验通过才发布结果
suspend fun HotelViewModel.hotelRecommendList(areaCode: String) {
    // The request is built by HotelRecommendListRequest from the area code passed through
    // unchanged.
    val response = okHttpClient.newCallResponseBody { HotelRecommendListRequest(areaCode)(this) }
    val result = response.text().gsonList(RecommendDataEntity::class.java)
    // A failed status check returns early, so hotelRecommendListResult keeps its previous value
    // and observers get nothing new.
    if (!context.checkCode(result.status,result.msg)) return
    hotelRecommendListResult.postValue(result)
}
