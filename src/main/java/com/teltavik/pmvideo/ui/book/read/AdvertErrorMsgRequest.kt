/*
 * Prepares a request to the person/testCSJ path under AppConst.BASE_URL and passes the stored JSON
 * string to postJson.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * Internal visibility lets any code in the module pass an instance wherever a (Request.Builder) ->
 * Unit block is expected.
 */
internal class AdvertErrorMsgRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(newCallResponseBody: Request.Builder) {
        newCallResponseBody.url("${AppConst.BASE_URL}api/business-service/front-api/person/testCSJ").postJson(json)
    }
}
