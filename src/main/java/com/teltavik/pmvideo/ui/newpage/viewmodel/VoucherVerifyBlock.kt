/*
 * Sends the voucher fields in map for verification and posts the parsed reply to
 * voucherVerifyResult. The request comes from VoucherVerifyRequestBuilder, and gsonNormalNull
 * parses the text with Any as the data type.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull

class VoucherVerifyBlock(private val map: Map<String, Any>, private val model: UserViewModel) {
    suspend fun execute() {
        val resp = okHttpClient.newCallResponseBody {
            VoucherVerifyRequestBuilder(map).invoke(this)
        }
        val text = resp.text()
        val res = text.gsonNormalNull(Any::class.java)
        model.voucherVerifyResult.postValue(res)
    }
}
