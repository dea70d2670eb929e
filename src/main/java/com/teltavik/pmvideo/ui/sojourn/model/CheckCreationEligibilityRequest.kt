/*
 * Configures the POST used by checkCreationEligibility; the type goes in the query string, so
 * villageType 2 yields checkCreationEligibility?villageType=2, and an Int needs no escaping.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * @description: 封装一个 HTTP 请求，用于检查指定类型的创作资格，发送 POST 请求到特定 URL
 */
class CheckCreationEligibilityRequest(private val villageType: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val strUrl =
            AppConst.BASE_URL + "api/business-service/front-api/village/checkCreationEligibility?villageType=$villageType"
        builder.url(strUrl).postJson("".toJson())
    }
}
