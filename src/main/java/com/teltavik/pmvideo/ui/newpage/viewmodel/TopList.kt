/*
 * Singleton builder function that configures the asset topList request as a POST whose body is a
 * zero-length payload.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object TopList : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/topList")
            .post("".toRequestBody())
    }
}
