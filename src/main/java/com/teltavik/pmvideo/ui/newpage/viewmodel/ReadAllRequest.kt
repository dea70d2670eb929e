/*
 * Points an OkHttp request builder at the endpoint that marks all notices read, posting an empty
 * body; with no parameters, one shared object serves every call.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object ReadAllRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/notices/allRead")
            .post("".toRequestBody())
    }
}
