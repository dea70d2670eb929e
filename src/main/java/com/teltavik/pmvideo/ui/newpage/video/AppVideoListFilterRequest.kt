/*
 * Configures an OkHttp request builder to POST to the video-type list filter endpoint; typeId
 * travels in the query string, so the POST carries an empty body.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class AppVideoListFilterRequest(private val typeId: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video-type/app_video_list_filter?typeId=${typeId}")
            .post("".toRequestBody())
    }
}
