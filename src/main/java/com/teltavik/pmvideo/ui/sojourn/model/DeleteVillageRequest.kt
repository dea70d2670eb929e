/*
 * Sets up a POST to the village delete endpoint with villageId in the query string and a toJson
 * body. For villageId "5", the URL ends in delete?villageId=5.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class DeleteVillageRequest(private val villageId : String) : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/delete?villageId=${villageId}")
            .postJson("".toJson())
    }
}
