/*
 * Implements (Request.Builder) -> Unit, so an instance can be passed wherever a builder lambda is
 * expected; invoke makes it a POST that cancels collecting one village, with the id in the query
 * string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

class CancelCollectRequest(private val villageId: Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/village/collection/cancelCollect?villageId=$villageId")
            .postJson("".toJson())
    }
}
