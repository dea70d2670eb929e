/*
 * Same shape as NoticesDetailRequest but under the villageNotiesVideo path. It POSTs to
 * videoDetail with videoId only in the query string.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class VideoDetailRequest(private val videoId:Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNotiesVideo/videoDetail?videoId="+videoId}")
            .postJson(
                "".toJson()
            )
    }
}
