/*
 * Sets up the one-click login POST: the phone goes URL-encoded in the query string, so +12 34 is
 * sent as %2B12+34. The body is made by toJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import java.net.URLEncoder
import okhttp3.Request

class OneKeyLoginRequest(val phone: String?) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/oneClickLogin?phone=${URLEncoder.encode("$phone", "UTF-8")}")
            .postJson(
                "".toJson()
            )
    }
}
