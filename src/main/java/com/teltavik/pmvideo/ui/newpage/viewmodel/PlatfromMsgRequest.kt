/*
 * Points an OkHttp request builder at the paged notices endpoint and posts the caller's already
 * serialized JSON string through postJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class PlatfromMsgRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/notices/noticesPage")
            .postJson(json)
    }
}
