/*
 * Stateless singleton that makes a Request.Builder GET the upload-service getTokenInfo endpoint;
 * BASE_URL must end with a slash.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

object GetVideoTokenRequest : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/upload-service"+"/front-api/upload/getTokenInfo"}").get()
    }
}
