/*
 * Builds the set-withdrawal-password request. The password and code travel as URL query
 * parameters, and the POST body is empty.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置提现密码
 */
internal class SetPayPwdRequest(private val password: String, private val code: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(
                (AppConst.BASE_URL + "api/business-service/front-api/person/setWithdrawalPassword").toHttpUrl()
                    .newBuilder()
                    .addQueryParameter("password", password)
                    .addQueryParameter("code", code)
                    .build()
            )
            .post("".toRequestBody())
    }
}
