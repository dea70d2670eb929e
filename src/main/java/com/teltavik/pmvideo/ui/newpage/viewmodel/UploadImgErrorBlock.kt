/*
 * Turns a failed upload into a BaseEntity and posts it to uploadImgResult, the same LiveData the
 * success path fills, keeping type so observers can tell which upload failed.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.utils.LogUtils

class UploadImgErrorBlock(
    private val type: String,
    private val model: UserViewModel
) {
    suspend fun execute(error: Throwable) {
        val errorMsg = error.localizedMessage ?: "上传失败"
        error.localizedMessage?.let { LogUtils.e(":>>>",it) }
        val errorEntity = BaseEntity<String>().apply {
            // For example, a message containing 413 yields status 413 and a fixed text, while any
            // other message yields -1 with the raw or fallback text.
            status = if (errorMsg.contains("413")) 413 else -1
            msg = if (status == 413) "上传文件过大，请压缩后重试" else errorMsg
            this.type = this@UploadImgErrorBlock.type
        }
        model.uploadImgResult.postValue(errorEntity)
    }
}
