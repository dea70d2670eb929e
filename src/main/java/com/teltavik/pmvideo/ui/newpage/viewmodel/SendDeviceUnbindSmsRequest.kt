/*
 * Points an OkHttp request builder at the unbind SMS endpoint and posts the caller's string map as
 * JSON.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson

import java.util.HashMap

import okhttp3.Request

class SendDeviceUnbindSmsRequest(private val param:HashMap<String,String>) : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/device/sendUnbindSmsV2")
            .postJson(Gson().toJson(param))
    }
}
