/*
 * Object with no state that, when invoked, points the builder at the region-tree endpoint and
 * posts the toJson result of an empty string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

/**
 * 获取省市区树
 */
object GetRegionTreeRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/getRegionTree")
            .postJson("".toJson())
    }
}
