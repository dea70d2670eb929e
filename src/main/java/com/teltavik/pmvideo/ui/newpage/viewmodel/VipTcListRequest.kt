/*
 * A singleton builder step that fetches the membership level list by setting the URL and posting
 * an empty body; it needs no parameters.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object VipTcListRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/memberOrder/getAppMemberLevelListV2")
            .post("".toRequestBody())
    }
}
