/*
 * The request is applied by invoking an instance on a Request.Builder, which sets the URL and the
 * JSON body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * @description: 封装绑定视频到村落的网络请求，发送 POST 请求以绑定特定视频
 */
class BindVideoRequest(private val params: HashMap<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val url = AppConst.BASE_URL + "api/business-service/front-api/village/bindVideo"
        // Every entry the caller puts in params becomes part of the JSON body, and nothing is
        // checked here.
        builder.url(url).postJson(Gson().toJson(params))
    }
}
