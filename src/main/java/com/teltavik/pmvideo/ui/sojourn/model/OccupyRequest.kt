/*
 * Posts params to the village occupy endpoint as a Gson JSON object, one field per map key. The
 * map is kept by reference and read again on each invoke.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class OccupyRequest(private val params : HashMap<String,Any>) : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/village/occupy")
            .postJson(Gson().toJson(params))
    }
}
