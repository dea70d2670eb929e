/*
 * Builds a POST to the gift/giftList path that takes no parameters, using an empty request body
 * because post() requires one.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class GetGiftListRequest : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/gift/giftList").post("".toRequestBody())
    }
}
