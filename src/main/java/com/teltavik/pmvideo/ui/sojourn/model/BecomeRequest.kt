/*
 * Configures a POST to the service-provider become endpoint with no caller parameters; being an
 * object, it holds no state, so one instance serves every call.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

object BecomeRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val url = AppConst.BASE_URL + "api/business-service/front-api/service-provider/become"
        builder.url(url).postJson("".toJson())
    }
}
