/*
 * Builds a POST to person/personDetail under AppConst.BASE_URL that takes no parameters and sends
 * an empty request body.
 */
package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private class GetUserProfileRequest : (Request.Builder) -> Unit {
    override fun invoke(it: Request.Builder) {
        it.url("${AppConst.BASE_URL}api/business-service/front-api/person/personDetail").post("".toRequestBody())
    }
}
