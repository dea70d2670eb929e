/*
 * Posts the Gson-serialized map to the search-suggest endpoint; an empty map gives a JSON body of
 * {}, and the URL never carries parameters.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class GetSearchSuggestRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/getSearchSuggest")
            .postJson(Gson().toJson(map))
    }
}
