/*
 * Sets up a GET for episode info with episodesId in the query string and no body. The path is
 * appended straight after AppConst.BASE_URL, so that value must end with a slash.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

internal class EpisodesInfoRequest(private val episodesId : String): Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video/episodes/video_episodes_info?episodesId=${episodesId}")
            .get()
    }
}
