/*
 * Builds a POST for the favoured video list whose JSON body is Gson's serialization of params when
 * invoke runs, so changes made to the map before a later call show up in that call.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import java.util.HashMap

import okhttp3.Request

/**
 * 收藏的视频列表
 */
class FavorVideoListRequest(private val params: HashMap<String, Any>) : (Request.Builder) -> Unit {
    override fun invoke(requestBuilder: Request.Builder) {
        requestBuilder.url("${AppConst.BASE_URL}api/business-service/front-api/videoShelf/favorVideoList")
            .postJson(Gson().toJson(params))
    }
}
