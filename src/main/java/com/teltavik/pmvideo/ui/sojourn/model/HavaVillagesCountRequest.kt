/*
 * Points the builder at havaVillagesCount as a POST with a toJson body. There are no parameters,
 * so the object is a shared singleton.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal object HavaVillagesCountRequest : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/village/havaVillagesCount")
            .postJson("".toJson())
    }
}
