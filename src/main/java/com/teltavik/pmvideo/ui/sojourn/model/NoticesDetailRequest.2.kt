/*
 * Configures an OkHttp request builder to POST for the detail of one notice, identified by the
 * video id given at construction.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class NoticesDetailRequest(private val videoId: Int): (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/villageNoties/noticesDetail?videoId=${videoId}")
            .postJson("".toJson())
    }
}
