/*
 * Points an OkHttp request builder at the unbind status endpoint, with the device id in the query
 * string, and posts the JSON that toJson makes from an empty string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

class UnbindStatusRequest(private val deviceId: String) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/device/unbindStatus?deviceId=${deviceId}")
            .postJson("".toJson())
    }
}
