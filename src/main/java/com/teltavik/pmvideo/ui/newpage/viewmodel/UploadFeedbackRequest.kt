/*
 * Sends user feedback. A new Gson instance turns the string map into a JSON object, which is
 * posted to the provide_add endpoint.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * 用户意见反馈
 */
internal class UploadFeedbackRequest(private val map: Map<String, String>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "front-api/customer-provide/provide_add")
            .postJson(Gson().toJson(map))
    }
}
