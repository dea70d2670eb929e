/*
 * Counterpart of VillageNotiesSaveRequest for the villageNotiesVideo path. It sends a POST to save
 * whose JSON body is the params map as serialized by Gson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VillageNotiesVideoSaveRequest(private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service"+"/front-api/villageNotiesVideo/save"}")
            .postJson(Gson().toJson(params))
    }
}
