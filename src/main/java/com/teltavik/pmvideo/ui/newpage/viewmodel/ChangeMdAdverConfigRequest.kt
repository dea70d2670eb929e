/*
 * Holds ready-made JSON text and configures a POST to the updSignAdverStatus endpoint that sends
 * that text as the body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

//签到广告开关
class ChangeMdAdverConfigRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // The string goes out unchanged, so the caller must build valid JSON beforehand.
        requestBuilder.url(AppConst.BASE_URL + "api/business-service/front-api/score-config/updSignAdverStatus")
            .postJson(json)
    }

}
