/*
 * Describes an upload as a multipart POST with the form fields module and type plus one file part.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class VillageViewModelUploadImgResponseTextRequest {
    /**
     * The file is opened from filePath only when funF runs, not in the constructor.
     */
    var funF: Request.Builder.() -> Unit = f@{

        val videoFile = File(filePath)
        // The file part is always labelled image/png, whatever the file's extension. Its filename
        // is the last segment of the path.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("module", module)
            .addFormDataPart("type", "1")
            .addFormDataPart(
                "file",
                videoFile.name,
                videoFile.asRequestBody("image/png".toMediaTypeOrNull())
            )
            .build()
        url(AppConst.BASE_URL + "api/upload-service/front-api/upload/upload")
        post(requestBody)

    }
    private lateinit var filePath: String
    private lateinit var module: String


    constructor(filePath: String, module: String) {
        this.filePath = filePath
        this.module = module
    }
}
