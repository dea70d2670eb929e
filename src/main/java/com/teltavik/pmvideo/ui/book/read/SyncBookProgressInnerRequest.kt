/*
 * Produces the same request as LoadBookInfoRequest: an empty-body POST to book_read_detail with
 * book.bookUrl as the bookId query value.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.data.entities.Book
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class SyncBookProgressInnerRequest(private val book: Book) : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        // The URL depends only on bookUrl, so any other Book field has no effect on the request.
        it.url("${AppConst.BASE_URL}api/business-service/front-api/book-read/book_read_detail?bookId=${book.bookUrl}")
            .post("".toRequestBody())
    }
}
