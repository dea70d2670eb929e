/*
 * Builds the app-version check call, putting the version in the query string and sending an
 * empty-bodied POST, so the server receives the version only through the URL.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class NewVersionRequest(private val version: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/agt/getAppVersion?version=$version")
            .post("".toRequestBody())
    }
}
