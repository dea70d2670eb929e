/*
 * Builds a multipart form upload of one local file to the upload service. The form carries the
 * caller's module and a fixed type field.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 上传文件
 */
internal class UploadImgRequest(private val filePath: String, private val module: String) :
    (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // The file is not read here. asRequestBody streams it when OkHttp writes the body, so a
        // missing file only fails at send time.
        val file = File(filePath)
        val timeMillis = System.currentTimeMillis()
        val filename = file.name

        val postbody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", module)
                .addFormDataPart("type", "1")
                .addFormDataPart(
                    "file", file.name,
                    file.asRequestBody("image/png".toMediaTypeOrNull()))
                .build()
        builder
            .url(AppConst.BASE_URL + "api/upload-service/front-api/upload/upload")
            .post(postbody)
    }
}
