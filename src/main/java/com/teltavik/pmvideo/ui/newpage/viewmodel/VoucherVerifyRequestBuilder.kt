/*
 * Builds the voucher-verify request: Gson serializes map into one JSON object, one property per
 * entry, and posts it to the meal voucher endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class VoucherVerifyRequestBuilder(private val map: Map<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url(AppConst.BASE_URL + "api/hotel-service/front-api/meal/voucher/verify")
            .postJson(Gson().toJson(map))
    }
}
