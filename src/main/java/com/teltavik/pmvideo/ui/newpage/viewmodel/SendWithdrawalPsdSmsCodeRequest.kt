/*
 * Builds the call that requests an SMS code for the withdrawal password: applied to a
 * Request.Builder, it serializes the params map with Gson and passes the JSON to postJson.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * Each map key becomes a JSON object key, in HashMap iteration order rather than insertion order.
 */
class SendWithdrawalPsdSmsCodeRequest(private val params: HashMap<String, String>) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/person/sendWithdrawalPsdSmsCode")
            .postJson(Gson().toJson(params))
    }
}
