/*
 * Builds a POST to the meal-voucher detail endpoint, with voucherId passed in the query string.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

fun voucherDetailRequest(voucherId: Int): Request.Builder.() -> Unit = {
    val url="${AppConst.BASE_URL}api/hotel-service/front-api/meal/voucher/detail?voucherId=$voucherId"
    val json = ""
    url(url).postJson(json)
}
