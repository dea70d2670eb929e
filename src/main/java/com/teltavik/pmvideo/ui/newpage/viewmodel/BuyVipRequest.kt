/*
 * Holds a price level id and a pay type, and configures a POST to the memberOrder createV3
 * endpoint carrying both.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody

class BuyVipRequest(private val levelPriceId:String,private val payType: Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // Both values go into the query string as given, and the body is empty with no media type.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/memberOrder/createV3?levelPriceId=$levelPriceId&payType=$payType")
            .post(RequestBody.create(null, ""))
    }

}
