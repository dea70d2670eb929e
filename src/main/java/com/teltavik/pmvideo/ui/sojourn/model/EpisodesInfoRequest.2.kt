/*
 * Sets a Request.Builder to GET episode info, appending episodesId to the query string exactly as
 * given; no request body is sent.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

class EpisodesInfoRequest(private val episodesId:String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/video/episodes/video_episodes_info?episodesId="}${episodesId}").get()
    }
}
