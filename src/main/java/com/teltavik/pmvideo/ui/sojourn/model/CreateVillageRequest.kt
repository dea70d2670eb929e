/*
 * Serializes params with Gson into a JSON object and sets it as the POST body for the village
 * create endpoint. The map is read on each invoke, so later changes to it are sent.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class CreateVillageRequest(private val params : HashMap<String,Any>) : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/create")
            .postJson(Gson().toJson(params))
    }
}
