/*
 * A singleton builder step for the notice-mark lookup that sets its URL and an empty-bodied POST,
 * with no inputs.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object NoticesMarkRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/notices/getNoticesMark")
            .post("".toRequestBody())
    }
}
