/*
 * Points an OkHttp request builder at the device detail endpoint and posts, through postJson, the
 * JSON that toJson makes from an empty string.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import okhttp3.Request

object DeviceDetailRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/device/detail")
            .postJson("".toJson())
    }
}
