/*
 * A singleton builder step that fetches new notices by setting the URL and posting an empty body;
 * it takes no parameters.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object NewNoticesRequest : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(AppConst.BASE_URL + "api/business-service/front-api/notices/getNewNotcies")
            .post("".toRequestBody())
    }
}
