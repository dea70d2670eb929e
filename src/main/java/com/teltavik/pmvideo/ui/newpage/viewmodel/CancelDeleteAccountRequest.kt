/*
 * Configures an OkHttp request builder to POST to the account cancel-deletion endpoint, with the
 * phone URL-encoded in the query string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import java.net.URLEncoder
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CancelDeleteAccountRequest(val phone: String?) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // An empty body is attached because OkHttp rejects a POST that has no body.
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/person/cancleLogOff?phone=${URLEncoder.encode("$phone", "UTF-8")}")
            .post("".toRequestBody())
    }
}
