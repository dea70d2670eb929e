/*
 * Configures the request that fetchAvailable sends, posting its paging and filter map as
 * Gson-built JSON to the village available endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class AvailableRequest(private val params: HashMap<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val url = AppConst.BASE_URL + "api/business-service/front-api/village/available"
        builder.url(url).postJson(Gson().toJson(params))
    }
}
