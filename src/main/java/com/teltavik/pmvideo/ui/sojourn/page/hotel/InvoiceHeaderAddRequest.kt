/*
 * Supplies the request-builder lambda for adding an invoice header. The map is serialized with
 * toJson and posted to the header add endpoint.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

fun invoiceHeaderAddRequest(params: HashMap<String, Any>): Request.Builder.() -> Unit = {
    val url = AppConst.BASE_URL + "api/hotel-service/app-api/invoice/header/add"
    this.url(url).postJson(params.toJson())
}
