package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * Builds a builder extension that targets the invoice apply endpoint and sends the whole map,
 * serialized with toJson, as the POST body.
 */
fun invoiceApplyRequest(params: HashMap<String, Any>): Request.Builder.() -> Unit = {
    val url = AppConst.BASE_URL + "api/hotel-service/app-api/invoice/apply"
    this.url(url).postJson(params.toJson())
}
