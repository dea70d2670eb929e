/*
 * Sets the unbind-WeChat URL with the code URL-encoded as its only query parameter, and attaches
 * an empty body because OkHttp requires a body for POST.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import java.net.URLEncoder
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class UnbindWxRequest(val code: String?) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/unbindWx?code=${URLEncoder.encode("$code", "UTF-8")}")
            .post("".toRequestBody())
    }
}
