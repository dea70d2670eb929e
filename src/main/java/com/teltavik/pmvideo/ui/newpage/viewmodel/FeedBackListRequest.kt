/*
 * Builds the paged feedback-list call: applied to an OkHttp Request.Builder, it serializes the map
 * with Gson and sends the result through postJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * Gson serializes the map on each invoke, so the request carries the map's contents as they stand
 * at call time.
 */
class FeedBackListRequest(private val map: Map<String, String>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer-provide/page_list")
            .postJson(Gson().toJson(map))
    }
}
