/*
 * Singleton builder function that aims a request at the faceAuth asset endpoint as a POST with an
 * empty body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object FaceAuth : (Request.Builder) -> Unit {
    override fun invoke(b: Request.Builder) {
        b.url(AppConst.BASE_URL + "api/business-service/front-api/asset/faceAuth")
            .post("".toRequestBody())
    }
}
