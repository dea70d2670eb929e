/*
 * Configures an OkHttp request builder to POST for one village's details, identified by the id
 * given at construction.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class GetVillageDetailRequest(private val villageId: Int): (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/village/getVillageDetail?villageId=${villageId}")
            .postJson("".toJson())
    }
}
