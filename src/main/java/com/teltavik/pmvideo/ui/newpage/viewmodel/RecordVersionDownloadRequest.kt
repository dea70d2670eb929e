/*
 * Builds the call that records a version download, sending the version as the versionCode query
 * parameter with an empty-bodied POST; loadRecordVersionDownload applies it to its builder.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class RecordVersionDownloadRequest(private val version: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/home/recordVersionDownload?versionCode=$version")
            .post("".toRequestBody())
    }
}
