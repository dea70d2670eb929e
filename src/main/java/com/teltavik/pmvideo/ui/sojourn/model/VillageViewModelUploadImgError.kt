/*
 * Turns a failed upload into a BaseEntity and posts it to the same slot that uploadImg would use.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity

suspend fun uploadImgError(
    e: Throwable,
    isCover: Boolean,
    model: VillageViewModel
) {
    val errorMessage = e.localizedMessage ?: "上传失败"

    val baseEntity = BaseEntity<String>().apply {
        // 如果是413错误，特殊处理显示友好提示
        status = when {
            // For example, the 413 IOException thrown in uploadImg contains "413", so it maps to
            // status 413. Any other error maps to -1.
            errorMessage.contains("413") -> 413
            else -> -1
        }
        // data is left unset; only status and msg describe the failure.
        msg = when (status) {
            413 -> "上传文件过大，请压缩后重试"
            else -> errorMessage
        }
    }

    if (isCover) {
        model.uploadCoverResult.postValue(baseEntity)
    } else {
        model.uploadImgResult.postValue(baseEntity)
    }
}
