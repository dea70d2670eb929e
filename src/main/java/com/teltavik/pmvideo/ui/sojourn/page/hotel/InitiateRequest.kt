package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.ui.sojourn.entity.InitiateEntity
import com.teltavik.pmvideo.utils.toJson
import okhttp3.Request

/**
 * Returns a lambda instead of a built Request, so the caller applies it to the builder it already
 * holds. The lambda sets the initiate URL and posts the parameters as JSON.
 */
fun initiateRequest(params: InitiateEntity): Request.Builder.() -> Unit = {
    val url = AppConst.BASE_URL + "api/hotel-service/front-api/room-service/initiate"
    this.url(url).postJson(params.toJson())
}
