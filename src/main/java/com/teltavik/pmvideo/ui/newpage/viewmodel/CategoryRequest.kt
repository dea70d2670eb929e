/*
 * Points a request builder at the book-type listing endpoint with the numeric type in the query,
 * and posts an empty body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CategoryRequest(val type: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // The type is an Int, so it needs no URL encoding.
        builder.url(AppConst.BASE_URL + "front-api/book/book_type_all?type=${type}")
            .post("".toRequestBody())
    }
}
