package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody

/**
 * 删除账号
 */
val DeleteAccountRequest: Request.Builder.() -> Unit = {
    url(AppConst.BASE_URL + "api/business-service/front-api/person/logOff")
        .post(RequestBody.create(null, ""))
}
