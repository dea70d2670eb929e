/*
 * A singleton builder step for the payment-methods call that sets the URL and posts an empty body;
 * it takes no parameters.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object PayMethodsRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL+"api/business-service/front-api/memberOrder/getPayMethodsV2")
            .post("".toRequestBody())
    }
}
