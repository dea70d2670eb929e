/*
 * Builds a POST to gift/bookGiftCount with bookId in the query string and an empty request body.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class GetRewardCountRequest(private val bookId: String) : (Request.Builder) -> Unit{
    override fun invoke(it: Request.Builder) {
        // bookId is put into the URL exactly as given.
        it.url("${AppConst.BASE_URL}api/business-service/front-api/gift/bookGiftCount?bookId=${bookId}").post("".toRequestBody())
    }
}
