/*
 * Holds the review filter map and, when invoked on a Request.Builder, sets the review list URL and
 * posts the map serialized with toJson.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

 class HotelViewModelHouseListRequest(private val map: HashMap<String, Any>) : (Request.Builder) -> Unit {
     override fun invoke(builder: Request.Builder) {
         builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/review/house/list").postJson(map.toJson())
     }

 }
