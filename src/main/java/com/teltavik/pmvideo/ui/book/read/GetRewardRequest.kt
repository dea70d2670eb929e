/*
 * Points a Request.Builder at the gift/reward path under AppConst.BASE_URL and hands the stored
 * JSON string to postJson.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

private class GetRewardRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/gift/reward").postJson(json)
    }
}
