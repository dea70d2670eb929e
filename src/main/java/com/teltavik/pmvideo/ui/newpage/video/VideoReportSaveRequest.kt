/*
 * Applied to an OkHttp builder, this sets the video report save URL and posts the given map as a
 * Gson-encoded JSON body. videoReportSave uses it.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

internal class VideoReportSaveRequest(private val map: Map<String, Any>) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/video-report/video_report_save")
            .postJson(Gson().toJson(map))
    }
}
