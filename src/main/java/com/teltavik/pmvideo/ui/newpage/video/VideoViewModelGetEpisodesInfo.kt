/*
 * Builds a GET for the detail of one episode, with episodesId put into the query string as given.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal class VideoViewModelGetEpisodesInfo(private val episodesId: String) : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {
        // No body is set, because GET carries none.
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_detail?episodesId=${episodesId}")
            .get()
    }
}
