/*
 * Configures a POST to the village boundVideo endpoint whose filters travel in the query string
 * instead of the body.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * @description: 封装查询村落已绑定视频的网络请求，按图文类型和村落 ID 发送 POST 请求
 */
class BoundVideoRequest(
    private val imgTextType: Int,
    private val villageId: String,
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // For example, imgTextType 1 and villageId abc produce a URL ending in
        // boundVideo?imgTextType=1&villageId=abc.
        val url = AppConst.BASE_URL +
                "api/business-service/front-api/village/boundVideo?imgTextType=$imgTextType&villageId=$villageId"
        builder.url(url).postJson("".toJson())
    }
}
