/*
 * Stateless object that sets up a parameterless GET for the search history endpoint, so one
 * instance serves every call.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request

internal object VideoViewModelGetVideoHistorySearchKeyWord : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/video-search/find_search_history")
            .get()
    }
}
