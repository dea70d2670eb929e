/*
 * Configures an OkHttp request builder as a GET on the all-episodes endpoint, with the numeric
 * videoId as the only query parameter.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class AllEpisodesRequest(private val videoId: Int) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_all_episodes?videoId=${videoId}").get()
    }
}
