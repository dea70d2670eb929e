/*
 * Configures a Request.Builder to POST a JSON body to the video_episode_del endpoint. It carries
 * videoEpisodesId only in the query string, appended without URL encoding.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class DelVideoEpisodeRequest(private val videoEpisodesId:String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service/front-api/villageNotiesVideo/video_episode_del?videoEpisodesId="+videoEpisodesId}")
            .postJson(
                "".toJson()
            )
    }
}
