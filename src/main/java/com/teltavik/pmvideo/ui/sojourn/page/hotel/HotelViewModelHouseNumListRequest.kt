/*
 * Sets up a GET to the house_num_list endpoint, appending the prebuilt query string after the
 * question mark exactly as received.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

 class HotelViewModelHouseNumListRequest(private val params: String) : (Request.Builder) -> Unit {
     override fun invoke(builder: Request.Builder) {
         builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/hotel/house_num_list?$params").get()
     }

 }
