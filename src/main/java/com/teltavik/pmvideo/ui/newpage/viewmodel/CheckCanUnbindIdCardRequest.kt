/*
 * Configures a POST to the checkCanUnbindIdCard endpoint. The body is empty and has no media type.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody

val CheckCanUnbindIdCardRequest: Request.Builder.() -> Unit = {
    url(AppConst.BASE_URL + "api/business-service/front-api/person/checkCanUnbindIdCard")
        .post(RequestBody.create(null, ""))
}
