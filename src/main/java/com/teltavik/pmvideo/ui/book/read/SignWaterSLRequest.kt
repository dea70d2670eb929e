/*
 * Configures a POST to score-read/click, sending the stored JSON string through postJson. Internal
 * visibility exposes it to the whole module.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class SignWaterSLRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(getReadTime: Request.Builder) {
        getReadTime.url("${AppConst.BASE_URL}api/business-service/front-api/score-read/click").postJson(json)
    }
}
