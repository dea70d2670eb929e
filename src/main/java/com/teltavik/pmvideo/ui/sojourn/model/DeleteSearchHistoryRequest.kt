/*
 * Stateless singleton that sets a Request.Builder to POST to the delete-search-history endpoint,
 * with whatever toJson returns for an empty string as the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

/**
 * 删除用户搜索历史
 */
object DeleteSearchHistoryRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/deleteSearchHistory")
            .postJson("".toJson())
    }
}
