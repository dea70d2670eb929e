/*
 * Uploads the file at filePath under module and posts the server's reply to uploadImgResult. The
 * response is closed by use before any parsing starts. Its status, msg and data fields are then
 * copied into a BaseEntity tagged with type.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.JsonParser
import com.teltavik.pmvideo.help.http.newCallResponse
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.utils.LogUtils
import java.io.IOException

class UploadImgBlock(
    private val filePath: String,
    private val module: String,
    private val type: String,
    private val model: UserViewModel
) {
    suspend fun execute() {
        val text = okHttpClient.newCallResponse {
            UploadImgRequest(filePath, module).invoke(this)
        }.use { response ->
            when {
                // Checked before isSuccessful so an oversized upload gets its own message. That
                // message keeps the text 413, which UploadImgErrorBlock searches for.
                response.code == 413 -> throw IOException("413 Request Entity Too Large，上传文件过大，请压缩后重试")
                !response.isSuccessful -> throw IOException("HTTP ${response.code} ${response.message}")
                else -> response.body?.text() ?: throw IOException("Empty response body")
            }
        }

        LogUtils.e(">>>", ">>.$text")

        val datas = BaseEntity<String>()
        // A body that is not a JSON object, or that lacks any of these fields, throws here and
        // nothing is posted.
        val asJsonObject = JsonParser.parseString(text).asJsonObject
        datas.status = asJsonObject.get("status").asInt
        datas.msg = asJsonObject.get("msg").asString
        datas.data = asJsonObject.get("data").asString
        datas.type = type
        model.uploadImgResult.postValue(datas)
    }
}
