/*
 * Posts params to sendUnbindSmsCode as a Gson JSON object. The map's type is
 * HashMap<String,String>, so every field value is a JSON string; for example, {"k":"v"}. invoke
 * only configures the builder.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class SendUnbindSmsCodeVillageRequest(private val params : HashMap<String,String>): Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/village/sendUnbindSmsCode")
            .postJson(Gson().toJson(params))
    }
}
