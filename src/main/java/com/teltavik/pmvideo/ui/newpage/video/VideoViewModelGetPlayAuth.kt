/*
 * Builds a POST that asks for the play authorization of one video id, with expirationTime fixed at
 * 3000 in the query.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class VideoViewModelGetPlayAuth(private val vId: String) : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/upload-service/front-api/upload/getVideoPlayAuth?videoId=${vId}&expirationTime=3000")
            .post("".toRequestBody())
    }
}
