/*
 * Builds a POST to the meal-voucher list endpoint, with the given params serialized as the JSON
 * body.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

fun voucherListRequest(params:HashMap<String,Any>): Request.Builder.() -> Unit = {
    val url="${AppConst.BASE_URL}api/hotel-service/front-api/meal/voucher/list"
    val json=params.toJson()
    url(url).postJson(json)
}
