/*
 * Builds a POST to book_read_detail with bookId in the query string. The body is empty because
 * OkHttp's post() needs a body.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class GetBookInfoResultRequest(private val bookId: String) : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/book-read/book_read_detail?bookId=${bookId}").post("".toRequestBody())
    }
}
