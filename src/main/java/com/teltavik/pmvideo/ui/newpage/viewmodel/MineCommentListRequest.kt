/*
 * Builds the call for the user's own book-comment list, passing a caller-prepared JSON string to
 * postJson unchanged.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

class MineCommentListRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/person/bookCommentList")
            .postJson(json)
    }
}
