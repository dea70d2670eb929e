/*
 * Points an OkHttp request builder at the device records endpoint, limited to 10 in the query, and
 * posts an empty body.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object DeviceRecordsRequest : (Request.Builder) -> Unit {

    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/customer/device/records?limit=10")
            .post("".toRequestBody())
    }
}
