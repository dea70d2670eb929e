/*
 * Holds an image value and configures a POST to the getCardName endpoint with that value in the
 * query string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody

//根据身份证获取姓名
class CardNameRequest(private val cardImg: String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // The value is inserted as given, and the request body is empty with no media type.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/person/getCardName?cardImg=$cardImg")
            .post(RequestBody.create(null, ""))
    }

}
