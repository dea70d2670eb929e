/*
 * Applied to a Request.Builder, it sets up a GET to video_episodes_info with episodesId placed in
 * the query without encoding; no request body is sent.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request

/**
 * 通过剧集ID 获取剧集详情
 */
class EpisodesInfoRequest(private val episodesId: String) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/video/episodes/video_episodes_info?episodesId=${episodesId}")
            .get()
    }

}
