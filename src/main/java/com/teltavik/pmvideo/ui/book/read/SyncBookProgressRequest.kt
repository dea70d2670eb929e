/*
 * Produces the same request as LoadChapterListRequest: an empty-body POST to book_section_list
 * with book.bookUrl as the bookId query value.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.data.entities.Book
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class SyncBookProgressRequest(private val book: Book) : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        // Only bookUrl from the Book reaches the request, so two books with equal bookUrl values
        // give identical calls.
        it.url("${AppConst.BASE_URL}api/business-service/front-api/book-read/book_section_list?bookId=${book.bookUrl}")
            .post("".toRequestBody())
    }
}
