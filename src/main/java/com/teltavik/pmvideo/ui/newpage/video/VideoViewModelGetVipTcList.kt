/*
 * Stateless object that POSTs an empty body to the app member level list endpoint and takes no
 * parameters.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object VideoViewModelGetVipTcList : ((Request.Builder) -> Unit) {
    override fun invoke(builder: Request.Builder) {
        // The empty body is only there to satisfy POST, since all inputs are fixed.
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/memberOrder/getAppMemberLevelListV2")
            .post("".toRequestBody())
    }
}
