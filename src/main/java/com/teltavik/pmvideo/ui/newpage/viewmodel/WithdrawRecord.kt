/*
 * Configures a POST of a prebuilt JSON string to the asset withdrawRecord endpoint, passing the
 * string to postJson without parsing it.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class WithdrawRecord(
    private val json: String
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/withdrawRecord")
            .postJson(json)
    }
}
