/*
 * Points an OkHttp request builder at the notice detail endpoint and posts an empty body, naming
 * the notice only in the query string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each instance carries one notice id, which goes into the noticesId query parameter when the
 * builder is invoked.
 */
class PlatfromMsgDetailsRequest(private val noticeId: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/notices/getNotciesDetail?noticesId=$noticeId")
            .post("".toRequestBody())
    }
}
