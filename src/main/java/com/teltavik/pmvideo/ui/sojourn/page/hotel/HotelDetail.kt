/*
 * Loads one hotel's details by houseId with a GET and logs the URL, the id and the raw response
 * under the API_REQUEST and API_RESPONSE tags. It then parses the body into HotelDetailEntity and
 * posts it to hotelDetailResult once checkCode accepts the status.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.util.Log
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.HotelDetailEntity
import com.teltavik.pmvideo.utils.checkCode

suspend fun HotelViewModel.hotelDetail(houseId: Int) {
    val url = AppConst.BASE_URL + "api/hotel-service/front-api/hotel/hotel_detail?houseId=" + houseId

    // 打印请求参数
    Log.d("API_REQUEST", "========== hotel_detail 请求参数 ==========")
    Log.d("API_REQUEST", "URL: $url")
    Log.d("API_REQUEST", "houseId: $houseId")

    val response = okHttpClient.newCallResponseBody {
        url(url).get()
    }

    val json = response.text()

    // 打印响应数据
    Log.d("API_RESPONSE", "========== hotel_detail 响应数据 ==========")
    // The whole unparsed body is logged before the status check, so it shows up even for rejected
    // responses.
    Log.d("API_RESPONSE", json)
    Log.d("API_RESPONSE", "==========================================")

    val res = json.gsonNormal(HotelDetailEntity::class.java)

    // Returning here leaves hotelDetailResult unchanged for a rejected status.
    if (!context.checkCode(res.status, res.msg))
        return

    hotelDetailResult.postValue(res)
}
