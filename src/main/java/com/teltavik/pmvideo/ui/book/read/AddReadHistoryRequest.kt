/*
 * Sets a Request.Builder's URL to the addReadBookHistory path under AppConst.BASE_URL and hands
 * the stored JSON string to postJson.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

private class AddReadHistoryRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(newCallResponseBody: Request.Builder) {
        // The path starts without a slash, so BASE_URL has to end with one for the joined URL to
        // be valid.
        newCallResponseBody.url("${AppConst.BASE_URL}api/business-service/front-api/book-read/addReadBookHistory").postJson(json)
    }
}
