/*
 * A singleton builder step for the personal profile call that sets its URL and an empty-bodied
 * POST, with no inputs.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object UserProfileRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL+"api/business-service/front-api/person/personDetail")
            .post("".toRequestBody())
    }
}
