/*
 * Sets a Request.Builder to POST to the collect endpoint for one village; the Int id goes into the
 * query string and needs no escaping.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

class CollectRequest(private val villageId: Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/village/collection/collect?villageId=$villageId")
            .postJson("".toJson())
    }
}
