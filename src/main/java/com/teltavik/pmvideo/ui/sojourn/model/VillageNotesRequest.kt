/*
 * POSTs the params map, serialized by Gson, to the villageNoties mylist endpoint. Paging and
 * filter fields must already be in the map, since the request adds nothing beyond URL and body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VillageNotesRequest(private val params:HashMap<String,Any?>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service"+"/front-api/villageNoties/mylist"}").postJson(
            Gson().toJson(
                params
            )
        )

    }
}
