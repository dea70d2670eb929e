/*
 * Singleton builder function that configures a POST with an empty body to the personDetail
 * endpoint, sending no parameters.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object PersonDetail : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/person/personDetail")
            .post("".toRequestBody())
    }
}
