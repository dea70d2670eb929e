/*
 * Builds the POST that requests the available pay methods; it takes no parameters.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class GetPayMethodsRequest : (Request.Builder) -> Unit {

    /**
     * OkHttp's post requires a body, so a zero-length body with no media type is sent.
     */
    override fun invoke(builder: Request.Builder) {
        // 创建空的 RequestBody，不指定 MIME 类型
        val emptyRequestBody = "".toRequestBody()
        builder
            .url("${AppConst.BASE_URL}api/business-service/front-api/memberOrder/getPayMethodsV2")
            .post(emptyRequestBody)
    }
}
