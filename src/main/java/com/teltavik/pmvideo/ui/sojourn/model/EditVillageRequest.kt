/*
 * Posts params to the village edit endpoint as a Gson JSON object, one field per map key. invoke
 * only configures the passed builder and leaves build() to the caller.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class EditVillageRequest(private val params : HashMap<String,Any>) : Function1<Request.Builder, Unit>{
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/edit")
            .postJson(Gson().toJson(params))
    }
}
