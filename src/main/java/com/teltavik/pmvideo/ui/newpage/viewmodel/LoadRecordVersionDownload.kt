/*
 * Asks the server to record a download of a given version, then publishes the server's status and
 * message, paired with the caller's url and fileName, through recordVersionDownloadloadResult.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.HomeRecordVersionDownloadEntity
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

/**
 * url and fileName are never sent to the server; they are only copied into the posted entity.
 */
suspend fun UserViewModel.loadRecordVersionDownload(version: String, url: String, fileName: String) {
    val responseBody = okHttpClient.newCallResponseBody {
        // Applies RecordVersionDownloadRequest to the builder received as this, so that class
        // supplies the request's URL and body.
        RecordVersionDownloadRequest(version)(this)
    }
    val string = responseBody.text()

    val tokenEntity = string.gsonNormal(Any::class.java)
    recordVersionDownloadloadResult.postValue(
        HomeRecordVersionDownloadEntity(
            url,
            fileName,
            tokenEntity.status,
            tokenEntity.msg
        )
    )
}
