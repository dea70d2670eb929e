/*
 * Turns the caller's params map into a JSON object with Gson, so each key becomes a field; for
 * example, {"name":"A"}. Sets that object as the POST body for createSpot.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

internal class CreateSpotRequest(private val params : HashMap<String,Any>): Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/createSpot")
            .postJson(Gson().toJson(params))
    }
}
