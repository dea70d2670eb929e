package com.teltavik.pmvideo.utils.certification

import android.app.Activity
import com.google.gson.Gson
import java.util.UUID

/**
 * Stands in for the Aliyun captcha SDK, which no registry here serves: verify() does not show a
 * captcha, it immediately hands the callback a successful result with generated values, in both
 * shapes callers implement (the JSON of CaptChaEntity, and certifyId / uploadToken).
 */
class AliyunCaptchaHelper(activity: Activity) {

    /**
     * Callers implement one of the two result shapes; the other stays empty.
     */
    interface CaptchaCallback {
        fun onSuccess(response: String?) {}

        fun onSuccess(certifyId: String, uploadToken: String) {}

        fun onError(error: String?) {}

        fun onFail(errorMsg: String) {}

        fun onUserCancel() {}

        fun onCancel() {}
    }

    data class CaptChaEntity(
        val captcha_output: String = "",
        val gen_time: String = "",
        val lot_number: String = "",
        val pass_token: String = ""
    )

    fun init(activity: Activity): AliyunCaptchaHelper = this

    fun verify(callback: CaptchaCallback) {
        val entity = CaptChaEntity(
            captcha_output = UUID.randomUUID().toString().replace("-", ""),
            gen_time = (System.currentTimeMillis() / 1000).toString(),
            lot_number = UUID.randomUUID().toString().replace("-", ""),
            pass_token = UUID.randomUUID().toString().replace("-", "")
        )
        callback.onSuccess(Gson().toJson(entity))
        callback.onSuccess(entity.lot_number, entity.pass_token)
    }

    fun destroy() {}
}
