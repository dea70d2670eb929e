/*
 * Stateless object that sets the builder to POST to the construct-villages endpoint, with the
 * toJson form of an empty string as the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object GetHomeBuildingDataRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/constructVillages")
            .postJson("".toJson())
    }
}
