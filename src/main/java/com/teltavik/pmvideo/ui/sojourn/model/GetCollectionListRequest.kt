/*
 * Configures a POST to the collection-list endpoint whose JSON body is the Gson form of the given
 * map, rebuilt on every invoke call.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import okhttp3.Request

class GetCollectionListRequest(private val map: Map<String, Any>) :
    (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/village/collection/getCollectionList")
            .postJson(Gson().toJson(map))
    }
}
