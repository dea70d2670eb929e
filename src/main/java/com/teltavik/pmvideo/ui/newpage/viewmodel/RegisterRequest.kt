/*
 * Posts the registration map as JSON to the registerV2 endpoint; the map may hold null values, and
 * serialisation is left to the toJson extension.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class RegisterRequest(
    val params: HashMap<String, Any?>
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/registerV2").postJson(params.toJson())
    }
}
