/*
 * Object with no state that sets the builder to POST to the search-history endpoint, using the
 * toJson result of an empty string as the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

/**
 * 获取用户搜索历史
 */
object GetSearchHistoryRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/home/getSearchHistory")
            .postJson("".toJson())
    }
}
