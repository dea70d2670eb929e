/*
 * Configures an OkHttp request builder to POST to the member order createV2 endpoint, carrying
 * levelPriceId, payType and videoId as query parameters; the body is empty because all three
 * travel in the URL.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class CreateV2Request(private val levelPriceId: String, private val payType: Int, private val videoId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/memberOrder/createV2?levelPriceId=${levelPriceId}&payType=${payType}&videoId=${videoId}")
            .post("".toRequestBody())
    }
}
