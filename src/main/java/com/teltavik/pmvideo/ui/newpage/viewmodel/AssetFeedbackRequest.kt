/*
 * Builds an empty-bodied POST to the asset feedback endpoint, carrying the amount only in the
 * query string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackRequest(private val money: String) : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        // money is spliced in as written, so "12.5" gives ?amount=12.5.
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/feedback?amount=$money")
            .post("".toRequestBody())
    }
}
