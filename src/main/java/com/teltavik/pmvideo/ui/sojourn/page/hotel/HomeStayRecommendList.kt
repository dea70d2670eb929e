/*
 * Fetches the recommended home-stay list for one area code with a GET request. It parses the body
 * as a list of HomeStayRecommendEntity and posts it to homeStayRecommendListResult only when
 * checkCode accepts the status.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendEntity
import com.teltavik.pmvideo.utils.checkCode

suspend fun HotelViewModel.homeStayRecommendList(areaCode: String) {
    val response =
        okHttpClient.newCallResponseBody {
            // The area code goes straight into the query string of the request URL.
            url(
                AppConst.BASE_URL + "api/hotel-service/front-api/dwelling/dwelling_recommend_list?areaCode=" + areaCode
            )
                .get()
        }

    val json = response.text()

    val res = json.gsonList(HomeStayRecommendEntity::class.java)

    // A failed status check returns without posting, so observers receive nothing new.
    if (!context.checkCode(res.status, res.msg))
        return

    homeStayRecommendListResult.postValue(res)
}
