/*
 * Gives a builder lambda that posts the caller's map to the order cancel endpoint. The map is
 * serialized with toJson and its keys are sent as given.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

fun orderCancelRequest(params: HashMap<String, Any>): Request.Builder.() -> Unit = {
    val url = AppConst.BASE_URL + "api/hotel-service/front-api/app/order/cancel"
    this.url(url).postJson(params.toJson())
}
