/*
 * Builds a POST to the villageNoties save endpoint whose JSON body is the params map serialized by
 * a new Gson instance; nothing is added to the URL.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VillageNotiesSaveRequest(private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service"+"/front-api/villageNoties/save"}")
            .postJson(Gson().toJson(params))
    }
}
