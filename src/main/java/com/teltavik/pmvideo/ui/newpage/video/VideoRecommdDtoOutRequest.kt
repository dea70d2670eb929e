/*
 * Points an OkHttp builder at the VideoRecommdDtoOut endpoint with an empty POST body. As a
 * singleton object it holds no parameters or state.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object VideoRecommdDtoOutRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video/VideoRecommdDtoOut")
            .post("".toRequestBody())
    }
}
