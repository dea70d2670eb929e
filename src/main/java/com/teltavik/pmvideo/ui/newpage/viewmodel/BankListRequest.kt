/*
 * Configures a POST of a prebuilt JSON string to the bankListDtoOut account endpoint, handing the
 * string to postJson unchanged.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class BankListRequest(
    private val json: String
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/account/bankListDtoOut")
            .postJson(json)
    }
}
