/*
 * Points a builder at the village hot-cando endpoint; villageId goes into the query string, and
 * only an empty string converted by toJson is passed to postJson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class VillageDetailHotCandoRequest(private val villageId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/villageDetailHotCando?villageId=${villageId}").postJson("".toJson())
    }
}
