/*
 * Configures an OkHttp request builder to POST for a list of notice types, choosing the video list
 * or the text list by the given type.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class GetTypeListRequest(private val type: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/${if (type == 1) "villageNotiesVideo/getVideoTypeList" else "villageNoties/getTextTypeList"}")
            .postJson("".toJson())
    }
}
