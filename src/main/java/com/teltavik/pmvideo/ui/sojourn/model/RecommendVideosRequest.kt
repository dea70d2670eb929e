/*
 * Sets up a POST to village recommendVideos and puts all three constructor values in the query
 * with a page size fixed at 10. Tracing page=1, villageId="7" and imgTextType=2 gives
 * ?pageNum=1&villageId=7&imgTextType=2&pageSize=10.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class RecommendVideosRequest(
    private val page : Int,
    private val villageId : String,
    private val imgTextType : Int,
) : Function1<Request.Builder,Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.url("${AppConst.BASE_URL}api/business-service/front-api/village/recommendVideos?pageNum=$page&villageId=$villageId&imgTextType=${imgTextType}&pageSize=10")
            .postJson("".toJson())
    }
}
