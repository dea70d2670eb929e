/*
 * Configures an OkHttp request builder to POST to the video shelf delete endpoint; the single
 * videoId string is sent as the videoIds query parameter, with an empty body.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class DeleteFavorVideoRequest(private val videoId: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/videoShelf/deleteFavorVedio?videoIds=${videoId}")
            .post("".toRequestBody())
    }
}
