/*
 * Loads one room type's detail with a GET. It logs the request, the raw response and the parsed
 * fields, then publishes the parsed RoomTypeInfoEntity to the view model.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.util.Log
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeInfoEntity

suspend fun hotelModelDetail(modelId: Int, model: HotelViewModel){
    val body = okHttpClient
        .newCallResponseBody {
            // The id goes straight into the query string, so modelId 12 requests
            // hotel_model_detail?modelId=12.
            this.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel/hotel_model_detail?modelId=" + modelId)
                .get()
        }
    val string = body.text()
    Log.e("酒店房型详情接口", "=".repeat(50))
    Log.e("酒店房型详情接口", "接口地址: api/hotel-service/front-api/hotel/hotel_model_detail")
    Log.e("酒店房型详情接口", "请求参数: modelId=$modelId")
    Log.e("酒店房型详情接口", "响应数据: $string")
    Log.e("酒店房型详情接口", "=".repeat(50))
    val entity = gsonNormal(string, RoomTypeInfoEntity::class.java)
    Log.e("酒店房型详情接口", "解析结果 - status: ${entity.status}, msg: ${entity.msg}")
    // Field logging runs only when data is present; a null data is skipped here but is still
    // posted below.
    entity.data?.let { roomType ->
        Log.e("酒店房型详情接口", "房型名称: ${roomType.modelTitle}")
        Log.e("酒店房型详情接口", "房型面积: ${roomType.modelArea}m²")
        Log.e("酒店房型详情接口", "完整数据: $roomType")
    }
    // Unlike hotelList there is no checkCode gate, so the entity is posted whatever its status.
    model.hotelModelDetailResult.postValue(entity)
}
