/*
 * Sets up a POST to batchDeleteSpots with spotIds in the query string and a toJson body. invoke
 * returns Unit, so the caller still calls build() on the builder.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class DeleteSpotRequest(private val spotIds : String) : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/batchDeleteSpots?spotIds=${spotIds}")
            .postJson("".toJson())
    }
}
