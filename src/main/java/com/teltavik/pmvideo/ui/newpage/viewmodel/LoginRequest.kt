/*
 * Posts the login parameters as JSON to the customer login endpoint; the map allows null values
 * and is serialised by the project's toJson extension.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class LoginRequest(
    val params: HashMap<String, Any?>,
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/login").postJson(params.toJson())
    }
}
