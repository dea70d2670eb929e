/*
 * Uploads an image file and turns the server's reply into a BaseEntity. It posts that result to
 * the cover or the image slot of the model, chosen by isCover. HTTP failures are raised as
 * IOExceptions, and a 413 is raised with a message that starts with "413".
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.JsonParser
import com.teltavik.pmvideo.help.http.newCallResponse
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import java.io.IOException

suspend fun uploadImg(
    filePath: String,
    module: String,
    isCover: Boolean,
    model: VillageViewModel
) {
    val response = okHttpClient.newCallResponse {
        VillageViewModelUploadImgResponseTextRequest(filePath, module).funF(this)
    }

    // use closes the response even when one of the checks below throws.
    val jsonResponse = response.use { resp ->
        if (resp.code == 413) {
            throw IOException("413 Request Entity Too Large，上传文件过大，请压缩后重试")
        }
        if (!resp.isSuccessful) {
            throw IOException("HTTP ${resp.code} ${resp.message}")
        }
        resp.body?.text() ?: throw IOException("Empty response body")
    }

    // 手动解析JSON
    val baseEntity = BaseEntity<String>().apply {
        // status, msg and data must each be present as JSON primitives, or these calls throw.
        val jsonObject = JsonParser.parseString(jsonResponse).asJsonObject
        status = jsonObject.get("status").asInt
        msg = jsonObject.get("msg").asString
        // 对于字符串类型的data字段，直接获取
        data = jsonObject.get("data").asString
    }

    if (isCover) {
        model.uploadCoverResult.postValue(baseEntity)
    } else {
        model.uploadImgResult.postValue(baseEntity)
    }
}
