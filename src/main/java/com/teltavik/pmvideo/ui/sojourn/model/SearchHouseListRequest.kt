/*
 * Configures an OkHttp request builder to POST house search parameters to the hotel service search
 * endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class SearchHouseListRequest (private val params: HashMap<String, Any>): (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/hotel-service//front-api/hotel/search_house_list")
            .postJson(params.toJson())
    }
}
