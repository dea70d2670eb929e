/*
 * Stateless object that sets the builder to POST to the hot-search endpoint, with the body that
 * toJson produces from an empty string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object GetHotSearchRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/getHotSearch")
            .postJson("".toJson())
    }
}
