/*
 * Sends the phone and code for old-phone verification and posts the parsed reply to
 * verifyOldPhoneCodeResult. The request comes from VerifyOldPhoneCodeRequestBuilder, and
 * gsonNormal parses the body text with String as the data type.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

class VerifyOldPhoneCodeBlock(private val phone: String, private val code: String,  private val model: UserViewModel) {
    suspend fun execute() {
        val resp = okHttpClient.newCallResponseBody{
            VerifyOldPhoneCodeRequestBuilder(phone,code).invoke(this)
        }
        val text = resp.text()
        val res = text.gsonNormal(String::class.java)
        model.verifyOldPhoneCodeResult.postValue(res)
    }
}
