/*
 * Sets up a POST of the profile-update JSON, already serialized by the caller, to the
 * updateCustDetail endpoint under the person front-api path.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import okhttp3.Request

/**
 * 修改用户信息
 */
internal class UpdateUserProfileRequest(private val json: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder
            .url(AppConst.BASE_URL + "api/business-service/front-api/person/updateCustDetail")
            .postJson(json)
    }
}
