/*
 * Builds the feedback-detail call: applied to an OkHttp Request.Builder, it sets a URL that
 * carries provideId as a query parameter and makes the request a POST with an empty body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FeedBackDetailsRequest(private val provideId:String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer-provide/provide_detail?provideId=$provideId")
            .post("".toRequestBody())
    }
}
