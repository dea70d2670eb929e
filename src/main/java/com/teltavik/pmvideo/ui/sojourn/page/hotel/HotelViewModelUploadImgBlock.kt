/*
 * Builds a multipart form POST to the upload service that carries the module name, a fixed type of
 * "1" and the file found at filePath.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

internal class HotelViewModelUploadImgBlock(private val filePath: String, private val module: String) :
    ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        val file = File(filePath)
        // The file part's name is the last segment of the path, so /data/a/b.jpg is sent as b.jpg,
        // and the part is labelled image/png whatever the extension.
        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("module", module)
            .addFormDataPart("type", "1")
            .addFormDataPart("file", file.name, RequestBody.create("image/png".toMediaTypeOrNull(), file))
            .build()
        it.url(AppConst.BASE_URL + "api/upload-service/front-api/upload/upload")
            .post(requestBody)
    }
}
