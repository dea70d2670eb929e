/*
 * Posts to the house ico enum endpoint with an empty body from OkHttp's toRequestBody rather than
 * postJson, so the body itself carries no media type.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object HotelViewModelHouseIcoEnumRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/hotel-service/front-api/enum/house_ico_enum").post("".toRequestBody())
    }

}
