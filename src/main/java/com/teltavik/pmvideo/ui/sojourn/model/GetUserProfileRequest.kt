/*
 * Sets up a POST to personDetail with an empty body and a null media type, so no Content-Type
 * comes from the body. OkHttp's post requires a non-null body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object GetUserProfileRequest : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/person/personDetail")
            .post("".toRequestBody(null))
    }
}
