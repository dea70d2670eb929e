/*
 * Singleton that sets the builder to POST to the province-list endpoint, sending the toJson output
 * of an empty string as the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object GetProvinceRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/provinceList")
            .postJson("".toJson())
    }
}
