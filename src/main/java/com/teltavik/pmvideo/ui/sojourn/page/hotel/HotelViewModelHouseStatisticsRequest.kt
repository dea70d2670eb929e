/*
 * Builds a GET for one house's review statistics, placing houseId and houseType in the query; for
 * example, 7 and 2 give houseId=7&houseType=2.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

 class HotelViewModelHouseStatisticsRequest(private val houseId: Int, private val houseType: Int) : (Request.Builder) -> Unit {
     override fun invoke(builder: Request.Builder) {
         builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/app/order/review/house/statistics?houseId=$houseId&houseType=$houseType").get()
     }
 }
