/*
 * Same form as VillageNotesRequest but under the villageNotiesVideo path. It sends a POST to
 * mylist with the params map serialized by Gson as the JSON body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VillageNotesVideoRequest(private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service"+"/front-api/villageNotiesVideo/mylist"}").postJson(
            Gson().toJson(
                params
            )
        )
    }
}
