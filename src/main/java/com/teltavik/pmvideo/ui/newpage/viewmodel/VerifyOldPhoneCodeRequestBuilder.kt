/*
 * Builds a POST for old-phone verification whose body is empty, so phone and code travel only as
 * query parameters, inserted exactly as given.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyOldPhoneCodeRequestBuilder(private val phone: String, private val code: String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/person/verifyOldPhoneCode?phone=$phone&code=$code")
            .post("".toRequestBody())
    }
}
