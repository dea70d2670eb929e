/*
 * Configures the POST that deletes a village notice, carrying the video id in the query string
 * rather than the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

class VillageNoticesDelRequest(private val videoId:Int) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        // The pieces join to BASE_URL +
        // "api/business-service/front-api/villageNoties/villageNotices_del?videoId=" + videoId, so
        // videoId 42 ends the URL with ?videoId=42.
        requestBuilder.url("${AppConst.BASE_URL+"api/business-service"+"/front-api/villageNoties/villageNotices_del?videoId="+videoId}")
            .postJson(
                "".toJson()
            )
    }
}
