/*
 * Configures an OkHttp request builder to POST a favorite operation, sending the caller's map as
 * the JSON body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class OperateRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/villageNotes/favorite/operate")
            .postJson(Gson().toJson(map))
    }
}
