/*
 * Configures an OkHttp request builder to POST a like operation on a video, with the operation
 * kind given as opType.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

internal class LikeRequest(private val videoId: Int, private val opType: Int): (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/villageNoties/villageNoticesLike?videoId=${videoId}&opType=$opType")
            .postJson("".toJson())
    }
}
