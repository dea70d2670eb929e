/*
 * Requests one page of room types for a house and date range, logging the request and the raw
 * reply. The reply is parsed as a list of RoomTypeEntity and posted to the view model.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.util.Log
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeEntity
import com.teltavik.pmvideo.utils.toJson

suspend fun hotelModelList(endDate:String,startDate:String,houseId:Int,page:Int,model: HotelViewModel){
    // Arguments map onto the request keys, with page sent as pageNo; for example, page 3 sends
    // pageNo 3 together with the fixed pageSize of 100.
    val paramsMap = HashMap<String, Any>()
    paramsMap["endDate"] = endDate
    paramsMap["startDate"] = startDate
    paramsMap["houseId"] = houseId
    paramsMap["pageNo"] = page
    paramsMap["pageSize"] = 100
    Log.d("API_REQUEST", "========== hotel_model_list 请求参数 ==========")
    Log.d("API_REQUEST", "URL: ${AppConst.BASE_URL}api/hotel-service/front-api/hotel/hotel_model_list")
    // toJson runs twice on the same unchanged map, once for this log and once for the body, so
    // both show the same parameters.
    Log.d("API_REQUEST", "参数: ${paramsMap.toJson()}")
    val body = okHttpClient
        .newCallResponseBody {
            this.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel/hotel_model_list")
                .postJson(paramsMap.toJson())
        }
    val string = body.text()
    Log.d("API_RESPONSE", "========== hotel_model_list 响应数据 ==========")
    Log.d("API_RESPONSE", string)
    Log.d("API_RESPONSE", "==========================================")
    val entity = gsonList(string, RoomTypeEntity::class.java)
    // The list is posted with no status check, unlike hotelList.
    model.hotelModelListResult.postValue(entity)
}
