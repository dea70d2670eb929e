/*
 * Builds an empty-body POST to book_section_list. The bookId query value comes from book.bookUrl,
 * so that field must hold whatever the server accepts as a book id.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.data.entities.Book
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class LoadChapterListRequest(private val book: Book) : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/book-read/book_section_list?bookId=${book.bookUrl}").post("".toRequestBody())
    }
}
