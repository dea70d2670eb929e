/*
 * Stateless object that sets up a parameterless GET for the hot search video list, so one instance
 * can be reused.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal object VideoViewModelGetVideoHotSearch : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video-search/find_hot_search_video")
            .get()
    }
}
