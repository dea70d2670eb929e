/*
 * Stateless builder function for a bodiless POST to getBindStatus, where the empty string supplies
 * the zero-length body that OkHttp's post requires.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object BindStatus : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/getBindStatus")
            .post("".toRequestBody())
    }
}
