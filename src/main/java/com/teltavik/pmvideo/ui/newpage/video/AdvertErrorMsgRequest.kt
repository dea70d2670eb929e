/*
 * Configures an OkHttp request builder to POST a JSON string that is already serialized, passed
 * through unchanged, to the testCSJ person endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class AdvertErrorMsgRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/person/testCSJ").postJson(json)
    }
}
