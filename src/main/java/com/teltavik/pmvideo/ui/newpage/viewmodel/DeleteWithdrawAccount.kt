/*
 * Builds a POST that deletes a withdraw account; the account is identified only by the accountId
 * query parameter, and the body is empty.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class DeleteWithdrawAccount(
    private val accountId: String
) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/account/delWithdrawAccount?accountId=$accountId")
            .post("".toRequestBody())
    }
}
