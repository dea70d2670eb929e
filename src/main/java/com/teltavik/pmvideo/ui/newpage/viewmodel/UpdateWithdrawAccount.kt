/*
 * Configures a POST of a caller-built JSON string to the updWithdrawAccount endpoint, and the
 * builder holds no state beyond that string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class UpdateWithdrawAccount(
    private val json: String
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/account/updWithdrawAccount")
            .postJson(json)
    }
}
