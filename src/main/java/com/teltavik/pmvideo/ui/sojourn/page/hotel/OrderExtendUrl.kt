/*
 * Points an OkHttp Request.Builder at the order extend endpoint, with the params map as a JSON
 * body.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

internal class OrderExtendUrl(
    private val params: HashMap<String, Any>
) : (Request.Builder) -> Unit {

    override fun invoke(p1: Request.Builder) {
        val url = "api/hotel-service/front-api/app/order/extend"

        // The map is serialized when invoke runs, so edits made to it before then are sent.
        p1.url(AppConst.BASE_URL + url).postJson(params.toJson())
    }
}
