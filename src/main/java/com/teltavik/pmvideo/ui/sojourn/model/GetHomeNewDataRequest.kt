/*
 * Singleton whose invoke points a Request.Builder at the new-villages endpoint as a POST carrying
 * the toJson result of an empty string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object GetHomeNewDataRequest : (Request.Builder) -> Unit {

    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/newVillages")
            .postJson("".toJson())
    }
}
