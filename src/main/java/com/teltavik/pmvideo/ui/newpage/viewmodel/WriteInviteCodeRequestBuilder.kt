/*
 * Builds a POST that submits an invitation code, placing invitationCode as given in the query
 * string with an empty body, in the same shape as VerifyOldPhoneCodeRequestBuilder.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class WriteInviteCodeRequestBuilder(private val invitationCode: String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/booksFriends/fullCode?invitationCode=$invitationCode")
            .post("".toRequestBody())

    }
}
