/*
 * Sets a JSON POST of params, serialized by toJson, to the order create path; the path is appended
 * to AppConst.BASE_URL directly, so BASE_URL must end with a slash.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

class OrderRequestBuilder(
    private val params: HashMap<String, Any>
) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {

        builder.url(AppConst.BASE_URL + "api/hotel-service/front-api/app/order/create").postJson(
            params.toJson()
        )
    }
}
