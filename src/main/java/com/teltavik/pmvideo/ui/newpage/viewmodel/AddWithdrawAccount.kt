/*
 * Configures a Request.Builder to POST a caller-supplied JSON string to the addWithdrawAccountV2
 * endpoint, and the class itself serves as the builder function.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class AddWithdrawAccount(
    private val json: String
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/account/addWithdrawAccountV2")
            .postJson(json)
    }
}
