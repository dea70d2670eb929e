/*
 * Holds feedback as ready-made JSON text and configures a POST that sends it to the provide_add
 * endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

//用户提供意见反馈
class FeedBackRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // The string is not checked or re-encoded before sending.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/customer-provide/provide_add")
            .postJson(json)
    }

}
