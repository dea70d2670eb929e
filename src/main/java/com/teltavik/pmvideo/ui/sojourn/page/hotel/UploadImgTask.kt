/*
 * Uploads a file through uploadImgResponseText's builder, then parses the JSON reply's status, msg
 * and data into a BaseEntity and posts it to the view model's uploadImgResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.google.gson.JsonParser
import com.teltavik.pmvideo.help.http.newCallResponse
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import java.io.IOException

suspend fun uploadImgTask(filePath: String, module: String, model: HotelViewModel) {
    val result = okHttpClient.newCallResponse { uploadImgResponseText(filePath, module).invoke(this) }.use { response ->
        when {
            // Checked before isSuccessful, since a 413 also fails that test and would otherwise
            // get only the generic message.
            response.code == 413 -> throw IOException("413 Request Entity Too Large，上传文件过大，请压缩后重试")
            !response.isSuccessful -> throw IOException("HTTP ${response.code} ${response.message}")
            else -> response.body?.text() ?: throw IOException("Empty response body")
        }
    }
    val jsonObject = JsonParser.parseString(result).asJsonObject
    val uploadImgResult = BaseEntity<String>().apply {
        // If a field is missing, get returns null and the as-call throws, so nothing is posted.
        status = jsonObject.get("status").asInt
        msg = jsonObject.get("msg").asString
        data = jsonObject.get("data").asString
    }
    model.uploadImgResult.postValue(uploadImgResult)
}
